/*
 * Checks that LogMan.INSTANCE.printLog writes the number's text to the Android log under the tag
 * LogMan, read back through ShadowLog.
 */
package org.milevik.earthcase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogManTest {

    @Test
    public void printLogWritesToTheAndroidLog() {
        LogMan.INSTANCE.printLog(42);
        assertEquals("42", ShadowLog.getLogsForTag("LogMan").get(0).msg);
    }
}

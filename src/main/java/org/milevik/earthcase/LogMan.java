/*
 * A singleton whose printLog rejects null and writes the object's toString() text to the Android
 * debug log under the tag LogMan.
 */
package org.milevik.earthcase;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class LogMan {
    public static final LogMan INSTANCE = new LogMan();

    private LogMan() {
    }

    /**
     * Writes o to the Android log.
     */
    public final void printLog(Object o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        Log.d("LogMan", o.toString());
    }
}

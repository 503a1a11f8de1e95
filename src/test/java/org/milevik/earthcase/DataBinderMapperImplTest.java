/*
 * Checks that the app's mapper refuses to build activity_config's binding for a root view whose
 * tag is missing or names another layout.
 */
package org.milevik.earthcase;

import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void refusesARootWithAWrongTagOrNoTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = new View(RuntimeEnvironment.getApplication());
        // assertThrows also accepts any subclass, so the untagged case only requires some
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_config));
        root.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_config));
    }
}

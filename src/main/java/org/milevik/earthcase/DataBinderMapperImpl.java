/*
 * Connects layout ids and view tags to binding classes for the data binding library. Only
 * activity_config is known. A static block maps its resource id to the local code 1, and
 * getDataBinder builds an ActivityConfigBindingImpl when the root view carries the tag
 * layout/activity_config_0. InnerBrLookup and InnerLayoutIdLookup answer the reverse lookups, by
 * BR id and by tag.
 */
package org.milevik.earthcase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.milevik.earthcase.databinding.ActivityConfigBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYCONFIG = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(1);
        // Adds the base adapters mapper so the library can resolve its bindings as well.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray returns 0 for ids it does not hold, so any layout other than
        // activity_config returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null)
                throw new RuntimeException("view must have a tag");
            if (localizedLayoutId == LAYOUT_ACTIVITYCONFIG) {
                if ("layout/activity_config_0".equals(tag))
                    return new ActivityConfigBindingImpl(bindingComponent, view);
                // A known layout whose view carries a different tag is rejected rather than
                // ignored.
                throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * No multi-root layout is mapped, so this only requires a tag on the first view of a known
     * layout and otherwise returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null) {
            if (views.length == 0)
                return null;
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 &&
                    views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns 0 for a null or unknown tag. For example, layout/activity_config_0 gives
     * R.layout.activity_config.
     */
    public int getLayoutId(String tag) {
        int i = 0;
        if (tag == null)
            return 0;
        Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
        if (integer != null)
            i = integer.intValue();
        return i;
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    }

    private static class InnerBrLookup {
        /**
         * The keys match the constants in BR, and ids with no entry give null.
         */
        static final SparseArray<String> sKeys = new SparseArray(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
        }

        private InnerBrLookup() {
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap(1);

        static {
            sKeys.put("layout/activity_config_0", Integer.valueOf(R.layout.activity_config));
        }

        private InnerLayoutIdLookup() {
        }
    }
}

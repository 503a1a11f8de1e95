package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.milevik.earthcase.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data binding runtime's DataBindingUtil: inflates a layout and binds it through
 * the app's mapper and the mappers it depends on.
 */
public class DataBindingUtil {
    private static final List<DataBinderMapper> MAPPERS = new ArrayList<>();

    static {
        addMapper(new DataBinderMapperImpl());
    }

    private static void addMapper(DataBinderMapper mapper) {
        MAPPERS.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies())
            addMapper(dependency);
    }

    /** The default binding component: none is set. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        // Attached, inflate returns the parent: the layout's root is its last child.
        if (parent != null && attachToParent)
            root = parent.getChildAt(parent.getChildCount() - 1);
        return bind(bindingComponent, root, layoutId);
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : MAPPERS) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null)
                return binding;
        }
        return null;
    }
}

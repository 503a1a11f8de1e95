package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data binding runtime's DataBinderMapper: builds the binding of a layout.
 */
public abstract class c {
    public abstract ViewDataBinding getDataBinder(e bindingComponent, View view, int layoutId);

    public List<c> collectDependencies() {
        return Collections.emptyList();
    }
}

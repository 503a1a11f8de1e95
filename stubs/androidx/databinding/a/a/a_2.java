package androidx.databinding.a.a;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c;
import androidx.databinding.e;

/**
 * Stand-in for the data binding base adapters' mapper: it holds no layouts.
 */
public class a_2 extends c {
    @Override
    public ViewDataBinding getDataBinder(e bindingComponent, View view, int layoutId) {
        return null;
    }
}

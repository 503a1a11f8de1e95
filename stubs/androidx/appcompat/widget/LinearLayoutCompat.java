/*
 * Extends LinearLayout and has only the three-argument constructor; appcompat's class extends
 * ViewGroup and also has one- and two-argument constructors.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for appcompat's LinearLayoutCompat: a plain LinearLayout.
 */
public class LinearLayoutCompat extends LinearLayout {
    public LinearLayoutCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

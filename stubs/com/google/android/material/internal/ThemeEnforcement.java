package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Stand-in for Material's ThemeEnforcement: reads the styled attributes and enforces no theme.
 */
public final class ThemeEnforcement {
    /**
     * Unlike Material, never throws for a non-Material app theme.
     */
    public static TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs,
            int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}

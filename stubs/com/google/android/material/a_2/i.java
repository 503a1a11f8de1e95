package com.google.android.material.a_2;

import org.milevik.earthcase.R;

/**
 * Stand-in for Material's R.styleable: the ForegroundLinearLayout values, from the app's attrs.xml.
 */
public final class i {
    public static final int[] ForegroundLinearLayout = R.styleable.ForegroundLinearLayout;

    public static final int ForegroundLinearLayout_android_foreground =
            R.styleable.ForegroundLinearLayout_android_foreground;

    public static final int ForegroundLinearLayout_android_foregroundGravity =
            R.styleable.ForegroundLinearLayout_android_foregroundGravity;

    public static final int ForegroundLinearLayout_foregroundInsidePadding =
            R.styleable.ForegroundLinearLayout_foregroundInsidePadding;
}

package com.google.android.material;

/**
 * Stand-in for Material's R: its styleable values for ForegroundLinearLayout, from the app's
 * attrs.xml.
 */
public final class R {
    public static final class styleable {
        public static final int[] ForegroundLinearLayout =
                org.milevik.earthcase.R.styleable.ForegroundLinearLayout;

        public static final int ForegroundLinearLayout_android_foreground =
                org.milevik.earthcase.R.styleable.ForegroundLinearLayout_android_foreground;

        public static final int ForegroundLinearLayout_android_foregroundGravity =
                org.milevik.earthcase.R.styleable.ForegroundLinearLayout_android_foregroundGravity;

        public static final int ForegroundLinearLayout_foregroundInsidePadding =
                org.milevik.earthcase.R.styleable.ForegroundLinearLayout_foregroundInsidePadding;
    }
}

/*
 * Integer ids for bindable names, mapped back to strings by DataBinderMapperImpl.
 */
package org.milevik.earthcase;

public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
}

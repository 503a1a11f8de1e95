/*
 * Declares an empty public class with no fields or methods.
 */
package org.milevik.earthcase;

public class DataBindingInfo {
}

/*
 * Four viewpoints, each with the numeric id that Config stores under VIEWPOINT and a flag that
 * says whether it is a northern view. Companion.valueOf turns a stored id back into a constant
 * with a linear scan. For example, id 3 yields FULL_SOUTH, while -1, which Config.load reads when
 * nothing is saved, yields NORTH.
 */
package org.milevik.earthcase.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ViewMode {
    NORTH(0, true),
    FULL_NORTH(1, true),
    SOUTH(2, false),
    FULL_SOUTH(3, false);

    public static final Companion Companion;

    private final int id;

    private final boolean isNorth;

    public final int getId() {
        return this.id;
    }

    public final boolean isNorth() {
        return this.isNorth;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // unknown ids fall back to NORTH
        public final ViewMode valueOf(int id) {
            for (ViewMode mode : ViewMode.values()) {
                if (mode.getId() == id)
                    return mode;
            }
            return ViewMode.NORTH;
        }
    }

    static {
        Companion = new Companion(null);
    }

    ViewMode(int id, boolean isNorth) {
        this.id = id;
        this.isNorth = isNorth;
    }
}

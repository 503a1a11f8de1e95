package org.milevik.earthcase;

import a.a.b.c;

public final class LogMan {
    public static final LogMan INSTANCE = new LogMan();

    private LogMan() {
    }

    /**
     * The body only passes o to c.b, and no output is written here.
     */
    public final void printLog$mobile_release(Object o) {
        c.b(o, "o");
    }
}

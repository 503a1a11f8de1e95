package org.milevik.earthcase;

import a.a.b.c;

import android.util.Log;

public final class LogMan {
    public static final LogMan INSTANCE = new LogMan();

    private LogMan() {
    }

    /**
     * Writes o to the Android log.
     */
    public final void printLog$mobile_release(Object o) {
        c.b(o, "o");
        Log.d("LogMan", o.toString());
    }
}

package com.google.android.gms.wearable;

import android.content.Context;

/**
 * Stand-in for Play services' Wearable entry point; the data layer and the watch can't run here.
 */
public class Wearable {
    public static DataClient getDataClient(Context context) {
        return new DataClient();
    }
}

package com.google.android.gms.wearable;

/**
 * Stand-in for Play services' PutDataRequest: a copy of the map to put at a path.
 */
public class PutDataRequest {
    final String path;

    final DataMap dataMap;

    PutDataRequest(String path, DataMap dataMap) {
        this.path = path;
        this.dataMap = dataMap.copy();
    }
}

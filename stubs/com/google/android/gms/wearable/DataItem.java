package com.google.android.gms.wearable;

import android.net.Uri;

/**
 * Stand-in for Play services' DataItem: a map kept at a wear:// address.
 */
public class DataItem {
    private final Uri uri;

    final DataMap dataMap;

    DataItem(String path, DataMap dataMap) {
        // The host is fixed here, while real items carry a node id.
        this.uri = new Uri.Builder().scheme("wear").authority("local").path(path).build();
        this.dataMap = dataMap;
    }

    public Uri getUri() {
        return uri;
    }
}

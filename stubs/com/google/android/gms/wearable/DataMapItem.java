package com.google.android.gms.wearable;

/**
 * Stand-in for Play services' DataMapItem: reads a fresh copy of an item's map.
 */
public class DataMapItem {
    private final DataMap dataMap;

    private DataMapItem(DataMap dataMap) {
        this.dataMap = dataMap;
    }

    public static DataMapItem fromDataItem(DataItem dataItem) {
        return new DataMapItem(dataItem.dataMap.copy());
    }

    public DataMap getDataMap() {
        return dataMap;
    }
}

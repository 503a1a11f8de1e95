package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' DataMap: the values put under each key; a missing int reads 0 and a
 * missing boolean false or the default given.
 */
public class DataMap {
    private final Map<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public void putAll(DataMap dataMap) {
        values.putAll(dataMap.values);
    }

    DataMap copy() {
        DataMap copy = new DataMap();
        copy.putAll(this);
        return copy;
    }
}

/*
 * Holds the watch settings in a Wearable DataMap for the path /config, mirrors them into private
 * SharedPreferences and can push them to the Data Layer. Companion.createInstance reads the
 * DEFAULT flag from preferences, builds a Config, then attaches the context and rebuilds the map,
 * either writing defaults or loading the saved values. Plain setters clear DEFAULT, change one key
 * and save. The setWithSync variants do this only when the value differs, and then call sync.
 * setDataEventBuffer takes changed /config items from the data layer, replaces the map and reports
 * which keys differed.
 */
package org.milevik.earthcase.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Config {
    public static final Companion Companion = new Companion(null);

    public static final String KEY_12_MODE = "12_MODE";

    public static final String KEY_CLICKABLE = "CLICKABLE";

    public static final String KEY_DATE_AS_ENGLISH = "DATE_AS_ENGLISH";

    public static final String KEY_IS_DEFAULT = "DEFAULT";

    public static final String KEY_MOVE_EARTH = "MOVE_EARTH";

    public static final String KEY_VIEW_POINT = "VIEWPOINT";

    public static final String KEY_VISIBLE_DATE = "VISIBLE_DATE";

    public static final String KEY_VISIBLE_DIALS = "VISIBLE_DIALS";

    public static final String KEY_VISIBLE_TIME = "VISIBLE_TIME";

    public static final String PATH = "/config";

    private static final String SHARED_PATH = "org.milevik.earth.earth_watch";

    public static final String SYNC_CONFIG_PATH = "/config";

    /**
     * Every boolean key that load, save and setDataItem copy or compare. VIEWPOINT is the only int
     * key and is handled separately in each of them.
     */
    private static final String[] KEY_BOOL_MAPS = new String[]{
            "DEFAULT", "VISIBLE_TIME", "VISIBLE_DIALS", "MOVE_EARTH", "12_MODE", "VISIBLE_DATE", "DATE_AS_ENGLISH", "CLICKABLE"};

    /**
     * Null until createInstance sets it. Because load and save check it, save writes nothing
     * before then and load falls back to defaults.
     */
    private Context mContext;

    private PutDataMapRequest mPutDataMapRequest;

    /**
     * The current settings, which every getter reads and the setters change in place.
     */
    private DataMap mDataMap;

    /**
     * Runs before any context is set. With isDefault false, load therefore finds no context and
     * fills the map with defaults instead.
     */
    private Config(boolean isDefault) {
        this.mDataMap = createNewDataMap(isDefault);
    }

    public Config(boolean isDefault, DefaultConstructorMarker marker) {
        this(isDefault);
    }

    public static final Context access$getMContext$p(Config config) {
        return config.mContext;
    }

    public static final Config createInstance(Context context) {
        return Companion.createInstance(context);
    }

    /**
     * With isDefault true, this writes the defaults and saves them: the FULL_NORTH viewpoint, with
     * time, dials, date and clicks on, and English date, moving earth and 12-hour mode off.
     * Otherwise it loads from preferences. Either way the result also becomes mDataMap.
     */
    private final DataMap createNewDataMap(boolean isDefault) {
        DataMap result;
        PutDataMapRequest putDataMapRequest = PutDataMapRequest.create("/config");
        this.mPutDataMapRequest = putDataMapRequest;
        if (isDefault) {
            Intrinsics.checkExpressionValueIsNotNull(putDataMapRequest, "putDataMapRequest");
            DataMap dataMap = putDataMapRequest.getDataMap();
            dataMap.putInt("VIEWPOINT", ViewMode.FULL_NORTH.getId());
            dataMap.putBoolean("DEFAULT", true);
            dataMap.putBoolean("VISIBLE_TIME", true);
            dataMap.putBoolean("VISIBLE_DIALS", true);
            dataMap.putBoolean("VISIBLE_DATE", true);
            dataMap.putBoolean("DATE_AS_ENGLISH", false);
            dataMap.putBoolean("CLICKABLE", true);
            dataMap.putBoolean("MOVE_EARTH", false);
            dataMap.putBoolean("12_MODE", false);
            Intrinsics.checkExpressionValueIsNotNull(dataMap, "putDataMapRequest.dataMa\u2026ODE, false)\n            }");
            save(dataMap);
            result = dataMap;
        } else {
            result = load();
        }
        this.mDataMap = result;
        return result;
    }

    /**
     * Reads each key from preferences. A missing boolean becomes false, and a missing VIEWPOINT
     * becomes -1, which getViewMode turns into NORTH. Without a context it writes and returns the
     * defaults instead.
     */
    private final DataMap load() {
        Context context = this.mContext;
        if (context != null) {
            PutDataMapRequest putDataMapRequest = PutDataMapRequest.create("/config");
            Intrinsics.checkExpressionValueIsNotNull(putDataMapRequest, "putDataMapRequest");
            DataMap dataMap = putDataMapRequest.getDataMap();
            SharedPreferences sharedPreferences = context.getSharedPreferences("org.milevik.earth.earth_watch", Context.MODE_PRIVATE);
            dataMap.putInt("VIEWPOINT", sharedPreferences.getInt("VIEWPOINT", -1));
            for (String key : KEY_BOOL_MAPS)
                dataMap.putBoolean(key, sharedPreferences.getBoolean(key, false));
            Intrinsics.checkExpressionValueIsNotNull(dataMap, "this");
            this.mDataMap = dataMap;
            Intrinsics.checkExpressionValueIsNotNull(dataMap, "putDataMapRequest.dataMa\u2026mDataMap = this\n        }");
            return dataMap;
        }
        return createNewDataMap(true);
    }

    /**
     * Copies VIEWPOINT and every boolean key, DEFAULT included, to preferences. apply() queues the
     * write without waiting. Does nothing without a context.
     */
    private final void save(DataMap dataMap) {
        Context context = this.mContext;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("org.milevik.earth.earth_watch", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("VIEWPOINT", dataMap.getInt("VIEWPOINT"));
            for (String key : KEY_BOOL_MAPS)
                editor.putBoolean(key, dataMap.getBoolean(key));
            editor.apply();
        }
    }

    /**
     * Reads only items whose URI path equals /config. Each key whose received value differs from
     * the current map is added to changedKeys, and then the received map replaces mDataMap as a
     * whole. For example, a received 12_MODE of true against a stored false adds 12_MODE. An
     * IllegalStateException ends the call and returns the keys gathered so far.
     */
    private final Set<String> setDataItem(DataItem dataItem, Set<String> changedKeys) {
        try {
            Uri uri = dataItem.getUri();
            if (uri != null) {
                String str = uri.getPath();
                if (str != null && str.compareTo("/config") == 0) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(dataItem);
                    Intrinsics.checkExpressionValueIsNotNull(dataMapItem, "DataMapItem.fromDataItem(item)");
                    DataMap receivedDataMap = dataMapItem.getDataMap();
                    if (receivedDataMap.getInt("VIEWPOINT") != this.mDataMap.getInt("VIEWPOINT"))
                        changedKeys.add("VIEWPOINT");
                    for (String key : KEY_BOOL_MAPS) {
                        if (receivedDataMap.getBoolean(key) != this.mDataMap.getBoolean(key))
                            changedKeys.add(key);
                    }
                    Intrinsics.checkExpressionValueIsNotNull(receivedDataMap, "receivedDataMap");
                    this.mDataMap = receivedDataMap;
                }
            }
        } catch (IllegalStateException illegalStateException) {
        }
        return changedKeys;
    }

    /**
     * Clearing DEFAULT, which save also writes, makes the next createInstance load these saved
     * values instead of writing defaults.
     */
    private final void setInt(String key, int value) {
        this.mDataMap.putBoolean("DEFAULT", false);
        this.mDataMap.putInt(key, value);
        save(this.mDataMap);
    }

    private final void setWithSync(String key, int value, Context context) {
        // Compares with the current value first, so an unchanged value neither saves nor sends a
        // data item.
        if (this.mDataMap.getInt(key) != value) {
            setInt(key, value);
            sync(context);
        }
    }

    private final void setWithSync(String key, boolean value, Context context) {
        if (this.mDataMap.getBoolean(key) != value) {
            setBoolean(key, value);
            sync(context);
        }
    }

    public final ViewMode getViewMode() {
        // An id with no matching ViewMode, such as -1 from empty preferences, gives NORTH.
        return ViewMode.Companion.valueOf(this.mDataMap.getInt("VIEWPOINT"));
    }

    public final boolean is12mode() {
        return this.mDataMap.getBoolean("12_MODE");
    }

    public final boolean isClickable() {
        // This default applies only when the key is absent from the map.
        return this.mDataMap.getBoolean("CLICKABLE", true);
    }

    public final boolean isDateAsEnglish() {
        return this.mDataMap.getBoolean("DATE_AS_ENGLISH", false);
    }

    public final boolean isMoveEarth() {
        return this.mDataMap.getBoolean("MOVE_EARTH");
    }

    public final boolean isVisibleDate() {
        // When VISIBLE_DATE is absent, the date visibility follows the time visibility.
        return this.mDataMap.getBoolean("VISIBLE_DATE", isVisibleTime());
    }

    public final boolean isVisibleDials() {
        return this.mDataMap.getBoolean("VISIBLE_DIALS");
    }

    public final boolean isVisibleTime() {
        return this.mDataMap.getBoolean("VISIBLE_TIME");
    }

    public final void set12Mode(boolean value) {
        setBoolean("12_MODE", value);
    }

    public final void set12mode(boolean value) {
        setBoolean("12_MODE", value);
    }

    /**
     * Saves the whole map to preferences, not just the key that changed.
     */
    public final void setBoolean(String key, boolean value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        this.mDataMap.putBoolean("DEFAULT", false);
        this.mDataMap.putBoolean(key, value);
        save(this.mDataMap);
    }

    public final void setClickable(boolean value) {
        setBoolean("CLICKABLE", value);
    }

    /**
     * Gathers changed keys from each TYPE_CHANGED event and ignores other event types. DEFAULT is
     * cleared on the current map first, but a received /config map replaces that map. Preferences
     * are written only when some key differed. The buffer is released before returning, so the
     * caller must not read it afterwards.
     */
    public final Set<String> setDataEventBuffer(DataEventBuffer eventBuffer) {
        Intrinsics.checkParameterIsNotNull(eventBuffer, "eventBuffer");
        HashSet<String> hashSet = new HashSet();
        this.mDataMap.putBoolean("DEFAULT", false);
        for (DataEvent dataEvent : eventBuffer) {
            Intrinsics.checkExpressionValueIsNotNull(dataEvent, "event");
            if (dataEvent.getType() == DataEvent.TYPE_CHANGED) {
                DataItem dataItem = dataEvent.getDataItem();
                Intrinsics.checkExpressionValueIsNotNull(dataItem, "event.dataItem");
                setDataItem(dataItem, hashSet);
            }
        }
        if (hashSet.size() > 0)
            save(this.mDataMap);
        eventBuffer.release();
        return hashSet;
    }

    public final void setDateAsEnglish(boolean value) {
        setBoolean("DATE_AS_ENGLISH", value);
    }

    public final void setKeyClickable(boolean value) {
        setBoolean("CLICKABLE", value);
    }

    public final void setMoveEarth(boolean value) {
        setBoolean("MOVE_EARTH", value);
    }

    public final void setViewMode(ViewMode viewMode) {
        Intrinsics.checkParameterIsNotNull(viewMode, "v");
        // Stores the numeric id of the mode, for example 2 for SOUTH.
        setInt("VIEWPOINT", viewMode.getId());
    }

    public final void setVisibleDate(boolean value) {
        setBoolean("VISIBLE_DATE", value);
    }

    public final void setVisibleDials(boolean value) {
        setBoolean("VISIBLE_DIALS", value);
    }

    public final void setVisibleTime(boolean value) {
        setBoolean("VISIBLE_TIME", value);
    }

    public final void setWithSync12Mode(boolean value, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        setWithSync("12_MODE", value, context);
    }

    public final void setWithSyncClickable(boolean value, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        setWithSync("CLICKABLE", value, context);
    }

    public final void setWithSyncDateAsEnglish(boolean value, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        setWithSync("DATE_AS_ENGLISH", value, context);
    }

    public final void setWithSyncMoveEarth(boolean value, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        setWithSync("MOVE_EARTH", value, context);
    }

    /**
     * Takes a raw id and stores it without checking it against ViewMode.
     */
    public final void setWithSyncViewMode(int value, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        setWithSync("VIEWPOINT", value, context);
    }

    public final void setWithSyncVisibleDate(boolean value, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        setWithSync("VISIBLE_DATE", value, context);
    }

    public final void setWithSyncVisibleDials(boolean value, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        setWithSync("VISIBLE_DIALS", value, context);
    }

    public final void setWithSyncVisibleTime(boolean value, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        setWithSync("VISIBLE_TIME", value, context);
    }

    /**
     * Builds a fresh /config request holding a copy of every current key and hands it to the
     * Wearable DataClient. The returned task is not observed here.
     */
    public final void sync(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        DataClient dataClient = Wearable.getDataClient(context);
        Intrinsics.checkExpressionValueIsNotNull(dataClient, "Wearable.getDataClient(context)");
        PutDataMapRequest putDataMapRequest = PutDataMapRequest.create("/config");
        if (putDataMapRequest != null) {
            putDataMapRequest.getDataMap().putAll(this.mDataMap);
            dataClient.putDataItem(putDataMapRequest.asPutDataRequest());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Config createInstance(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "c");
            SharedPreferences sharedPreferences = context.getSharedPreferences("org.milevik.earth.earth_watch", Context.MODE_PRIVATE);
            // DEFAULT is true when nothing has been saved yet, so a first run writes and saves the
            // defaults.
            boolean isDefault = sharedPreferences.getBoolean("DEFAULT", true);
            Config config = new Config(isDefault, null);
            // The constructor runs without a context, so the map is built again once it is set.
            config.mContext = context;
            config.createNewDataMap(isDefault);
            return config;
        }
    }
}

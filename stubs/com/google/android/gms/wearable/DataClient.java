package com.google.android.gms.wearable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' DataClient: one in-process data layer shared by every client. A put
 * item reaches each listener added to any client as one changed event, as the watch's would.
 */
public class DataClient {
    private static final List<OnDataChangedListener> LISTENERS = new ArrayList<>();

    public interface OnDataChangedListener {
        void onDataChanged(DataEventBuffer dataEvents);
    }

    DataClient() {
    }

    public void addListener(OnDataChangedListener listener) {
        LISTENERS.add(listener);
    }

    public void removeListener(OnDataChangedListener listener) {
        LISTENERS.remove(listener);
    }

    /**
     * Listeners run before this returns and no Task comes back, unlike Play services.
     */
    public void putDataItem(PutDataRequest request) {
        DataItem item = new DataItem(request.path, request.dataMap);
        for (OnDataChangedListener listener : new ArrayList<>(LISTENERS))
            listener.onDataChanged(new DataEventBuffer(new DataEvent(DataEvent.TYPE_CHANGED, item)));
    }
}

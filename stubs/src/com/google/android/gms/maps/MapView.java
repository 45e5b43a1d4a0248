// Stand-in for Google Maps' MapView (play-services-maps, served by no registry here). No map is
// rendered (a plain grey area); it follows the lifecycle calls it is given and hands its GoogleMap
// to getMapAsync callbacks on the main thread once created, as the real view does when ready.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        destroyed = false;
        handler.post(this::deliver);
    }

    public void onResume() {
    }

    public void onDestroy() {
        destroyed = true;
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (created) {
            handler.post(this::deliver);
        }
    }

    private void deliver() {
        while (!destroyed && !waiting.isEmpty()) {
            waiting.remove(0).onMapReady(map);
        }
    }

    /** The map the callbacks receive. */
    public GoogleMap getMap() {
        return map;
    }
}

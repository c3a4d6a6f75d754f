package com.valdetia.mapmodule.views;

import android.os.Bundle;

import config.MapConfig;
import mapevents.CameraChangeEvent;

/**
 * What a map view of the module does for its host: the host's lifecycle, its settings and its
 * layers. ValdeTiaMapView implements it by forwarding to the map view it inflates.
 */
public interface MapDelegate2 {

    /** Where the camera is now, or null before the map has one. */
    CameraChangeEvent getCameraInfo();

    void onCreate(Bundle savedInstanceState);

    void updateMapConfig(MapConfig mapConfig);

    void onDestroy();

    void onLowMemory();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();

    /** Shows or hides one layer; true when the map has that layer. */
    boolean setLayerVisibility(boolean isVisible, String layerId);

    /** Shows or hides the comma-separated layers; the number of them the map has. */
    int setLayersVisibility(boolean isVisible, String layerIDs);
}

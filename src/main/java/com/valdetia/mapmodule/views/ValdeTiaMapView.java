/*
 * A FrameLayout that hosts one of two map views behind MapDelegate2. The constructor inflates a
 * container that holds a ViewStub and reads XML attributes into one shared MapConfig. onCreate
 * picks the concrete map layout from the MapManager map type, inflates it, and hands it that
 * config. Setters change the shared config and push it to the map once it exists, while lifecycle,
 * camera and layer calls are forwarded to the inflated view, so onCreate must run before any of
 * them.
 */
package com.valdetia.mapmodule.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import config.MapConfig;
import mapcore.MapManager;
import mapcore.R;
import mapevents.CameraChangeEvent;

public class ValdeTiaMapView extends FrameLayout implements MapDelegate2 {

    /**
     * Resource id from android:id in XML, or 0 when absent; it is given to the stub so the
     * inflated map view carries that id.
     */
    int inflatedId;
    View mapView;
    ViewStub mapStub;
    private final MapConfig mapConfig = new MapConfig();

    public ValdeTiaMapView(@NonNull Context context) {
        this(context, null);
    }

    @Nullable
    @Override
    public CameraChangeEvent getCameraInfo() {
        // The cast requires the root of the inflated map layout to implement MapDelegate2.
        return ((MapDelegate2) mapView).getCameraInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // map type 1 uses the box layout, any other type the Google one
        mapStub.setLayoutResource(MapManager.getInstance().getMapType() == 1
                ? R.layout.mm_view_map_box
                : R.layout.mm_view_map_google);
        // A value of 0 means no id was read, so the stub keeps its own inflated id setting.
        if (inflatedId != 0)
            mapStub.setInflatedId(inflatedId);
        // Inflating replaces the stub in the hierarchy, and a ViewStub can be inflated only once,
        // so a second onCreate call would fail here.
        mapView = mapStub.inflate();
        ((MapDelegate2) mapView).onCreate(savedInstanceState);
        ((MapDelegate2) mapView).updateMapConfig(mapConfig);
    }

    /**
     * Like the other setters, this changes the stored config first and then forwards it once
     * onCreate has created mapView.
     */
    public void setMaxZoom(double zoom) {
        updateMapConfig(mapConfig.setMaxZoom(zoom));
    }

    public void setMinZoom(double zoom) {
        updateMapConfig(mapConfig.setMinZoom(zoom));
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        updateMapConfig(mapConfig.setRotateEnabled(rotateEnabled));
    }

    public void setShouldRemoveLogo(boolean shouldRemoveLogo) {
        updateMapConfig(mapConfig.setShouldRemoveLogo(shouldRemoveLogo));
    }

    public void setTiltEnabled(boolean tiltEnabled) {
        updateMapConfig(mapConfig.setTiltEnabled(tiltEnabled));
    }

    public void setUseCustomTouchListener(boolean useCustomTouchListener) {
        updateMapConfig(mapConfig.setUseCustomTouchListener(useCustomTouchListener));
    }

    @Override
    public void updateMapConfig(MapConfig mapConfig) {
        // Before onCreate only the stored config changes; onCreate later sends it in full, so
        // setter values are not lost.
        if (mapView != null)
            ((MapDelegate2) mapView).updateMapConfig(mapConfig);
    }

    public ValdeTiaMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValdeTiaMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the result is this view itself, so the lookup below searches the
        // container's children.
        View view = inflater.inflate(R.layout.mm_view_map, this, true);
        mapStub = view.findViewById(R.id.mm_map_stub);

        // Each read below falls back to the config's current value, so an attribute left out of
        // the XML keeps the MapConfig default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ValdeTiaMapView, defStyleAttr, 0);
        inflatedId = ta.getResourceId(R.styleable.ValdeTiaMapView_android_id, 0);
        mapConfig.setShouldRemoveLogo(ta.getBoolean(R.styleable.ValdeTiaMapView_shouldRemoveLogo, mapConfig.isShouldRemoveLogo()));
        mapConfig.setUseCustomTouchListener(ta.getBoolean(R.styleable.ValdeTiaMapView_useCustomTouchListener, mapConfig.isUseCustomTouchListener()));
        mapConfig.setRotateEnabled(ta.getBoolean(R.styleable.ValdeTiaMapView_rotateEnabled, mapConfig.isRotateEnabled()));
        mapConfig.setTiltEnabled(ta.getBoolean(R.styleable.ValdeTiaMapView_tiltEnabled, mapConfig.isTiltEnabled()));
        // Zoom attributes are read as float and stored as double, so minZoom="2.5" becomes 2.5.
        mapConfig.setMinZoom(ta.getFloat(R.styleable.ValdeTiaMapView_minZoom, (float) mapConfig.getMinZoom()));
        mapConfig.setMaxZoom(ta.getFloat(R.styleable.ValdeTiaMapView_maxZoom, (float) mapConfig.getMaxZoom()));
        mapConfig.setCompassEnabled(ta.getBoolean(R.styleable.ValdeTiaMapView_compassEnabled, mapConfig.isCompassEnabled()));
        // Recycling must come after the last read from the array.
        ta.recycle();
    }

    /**
     * Returns null until onCreate has inflated the map, so every forwarding method below depends
     * on that order.
     */
    MapDelegate2 getDelegate() {
        return (MapDelegate2) mapView;
    }

    @Override
    public void onDestroy() {
        getDelegate().onDestroy();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onLowMemory() {
        getDelegate().onLowMemory();
    }

    @Override
    public void onPause() {
        getDelegate().onPause();
    }

    @Override
    public void onResume() {
        getDelegate().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        getDelegate().onStart();
    }

    @Override
    public void onStop() {
        getDelegate().onStop();
    }

    @Override
    public boolean setLayerVisibility(boolean isVisible, String layerId) {
        return getDelegate().setLayerVisibility(isVisible, layerId);
    }

    @Override
    public int setLayersVisibility(boolean isVisible, String layerIDs) {
        // The string of layer ids is passed through unchanged, and the returned int comes straight
        // from the delegate.
        return getDelegate().setLayersVisibility(isVisible, layerIDs);
    }
}

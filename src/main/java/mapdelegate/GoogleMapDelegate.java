/*
 * Binder interface for driving one map remotely: adding shapes and markers, moving the camera,
 * toggling layers and features, and registering event listeners. Every method declares
 * RemoteException, so any call can fail across the process boundary and callers must handle that.
 * For several setters, the parameter type in the signature names a different event than the method
 * name. The object passed must implement exactly the interface given in the signature.
 */
package mapdelegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzao;
import com.google.android.gms.internal.maps.zzar;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import wrapper.WrappedObject;

public abstract interface GoogleMapDelegate extends IInterface {
    /**
     * Returns a zzao object for the polygon just added; addPolyline and addMarker likewise return
     * zzar and zzaj objects.
     */
    zzao addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    void setOnPolygonClickListener(PolygonClickListener polygonClickListener) throws RemoteException;

    void setOnPolylineClickListener(OnCameraMoveListener onCameraMoveListener) throws RemoteException;

    void setOnCameraMoveStartedListener(OnMapLoadedCallback onMapLoadedCallback) throws RemoteException;

    void setOnCameraIdleListener(OnPolylineClickListener onPolylineClickListener) throws RemoteException;

    void setMapType(int mapType) throws RemoteException;

    void setMapStyleId(String mapStyleId) throws RemoteException;

    /**
     * Returns a boolean result for applying the style; setIndoorEnabled also reports a boolean.
     */
    boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException;

     zzar addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    boolean setIndoorEnabled(boolean enabled) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setLocationSource(OnCameraIdleListener onCameraIdleListener) throws RemoteException;

    void setOnMapLongClickListener(OnGroundOverlayClickListener onGroundOverlayClickListener) throws RemoteException;

    void setOnCircleClickListener(CircleClickListener circleClickListener) throws RemoteException;

    void setOnGroundOverlayClickListener(OnPoiClickListener onPoiClickListener) throws RemoteException;

    void setOnMyLocationClickListener(OnInfoWindowCloseListener onInfoWindowCloseListener) throws RemoteException;

    void setOnIndoorStateChangeListener(OnIndoorStateChangeListener Wrapper) throws RemoteException;

    void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener onInfoWindowLongClickListener) throws RemoteException;

    void setOnInfoWindowCloseListener(InfoWindowCloseListener infoWindowCloseListener) throws RemoteException;

    /**
     * Padding values are given in left, top, right, bottom order.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setOnMyLocationButtonClickListener(OnCircleClickListener onCircleClickListener) throws RemoteException;

    /**
     * Marker drags go to a MarkerDragListener, while marker clicks use OnMarkerClickListener,
     * whose boolean result travels back through MarkerClickListenerStub.
     */
    void setOnMarkerDragListener(MarkerDragListener markerDragListener) throws RemoteException;

    void setOnInfoWindowClickListener(OnMapClickListener onMapClickListener) throws RemoteException;

    void setOnMapClickListener(OnMyLocationClickListener onMyLocationClickListener) throws RemoteException;

    void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) throws RemoteException;

    void setInfoWindowAdapter(OnInfoWindowClickListener inWinClickListener) throws RemoteException;

    zzaj addMarker(MarkerOptions markerOptions) throws RemoteException;

    void stopAnimation() throws RemoteException;

    /**
     * Takes the camera update as a WrappedObject plus a MapEventCallback; the animated variant
     * adds an int before the callback.
     */
    void moveCamera(WrappedObject cameraUpdate, MapEventCallback mapEventCallback) throws RemoteException;

    void animateCameraWithCallback(WrappedObject cameraUpdate, int i, MapEventCallback mapEventCallback) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    void clear() throws RemoteException;

    UiSettingsDelegate getProjection() throws RemoteException;

    /**
     * Takes a Deactivatable, the interface that also offers deactivate() and an activation
     * observer setter.
     */
    void setOnCameraChangeListener(Deactivatable Deactivatable) throws RemoteException;

    void setOnCameraMoveStartedWrapper(OnPolygonClickListener onPolygonClickListener) throws RemoteException;

    void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener onCameraMoveCanceledListener) throws RemoteException;

    void setOnCameraMoveListener(CameraMoveListener cameraMoveListener) throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    /**
     * Unlike setLocationSource, which takes an OnCameraIdleListener, this source is passed as a
     * WrappedObject.
     */
    void setMyLocationSource(WrappedObject iObjectWrapper) throws RemoteException;

    /**
     * The zoom preferences are set as floats through separate max and min calls.
     */
    void setMaxZoomPreference(float preference) throws RemoteException;

    void setMinZoomPreference(float preference) throws RemoteException;

    void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) throws RemoteException;
}

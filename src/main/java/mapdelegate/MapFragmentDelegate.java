/*
 * Binder interface through which map and street view objects are created and lifecycle events are
 * forwarded. Context and host objects cross the boundary as WrappedObject, and view creation also
 * takes GoogleMapOptions or StreetViewPanoramaOptions.
 */
package mapdelegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import wrapper.WrappedObject;

public abstract interface MapFragmentDelegate extends IInterface {
    zzk getMapFactory() throws RemoteException;

    /**
     * Returns a CameraUpdateDelegate, whose WrappedObject results match the type that moveCamera
     * and animateCameraWithCallback take.
     */
    CameraUpdateDelegate getMapLiteDelegate() throws RemoteException;

    FragmentViewDelegate getFragmentView(WrappedObject iObjectWrapper) throws RemoteException;

    StreetViewPanoramaFragmentDelegate getStreetViewPanorama(WrappedObject iObjectWrapper) throws RemoteException;

    MapViewDelegate newMapView(WrappedObject iObjectWrapper, GoogleMapOptions GoogleMapOptions) throws RemoteException;

    StreetViewPanoramaViewDelegate newStreetViewPanoramaView(WrappedObject iObjectWrapper, StreetViewPanoramaOptions StreetViewPanoramaOptions) throws RemoteException;

    void onCreate(WrappedObject iObjectWrapper) throws RemoteException;

    void onInflate(WrappedObject iObjectWrapper, int i) throws RemoteException;

    void onLowMemory(WrappedObject iObjectWrapper, int i) throws RemoteException;

    int getApiVersion() throws RemoteException;

}

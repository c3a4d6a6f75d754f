/*
 * Forwards the lifecycle of a street-view panorama view to a remote delegate, sending numbered
 * transactions through the constructor's binder with arguments in fresh parcels from zza(). Calls
 * that return nothing use zzc. onSaveInstanceState and getView use zzJ, read the reply, and
 * recycle it. Its numbering shares a layout with MapViewDelegateProxy up to code 8 but diverges
 * afterwards.
 */
package mapdelegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class StreetViewPanoramaViewProxy extends zza implements StreetViewPanoramaViewDelegate {
    public StreetViewPanoramaViewProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate");
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, bundle);
        zzc(2, data);
    }

    @Override
    public final void onPause() throws RemoteException {
        zzc(4, zza());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, bundle);
        // The caller's bundle is sent and refilled in place from the reply when the leading flag
        // is non-zero; a zero flag leaves the bundle unchanged.
        Parcel reply = zzJ(7, data);
        // a non-zero flag means the remote side wrote the saved state back
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        Parcel reply = zzJ(8, zza());
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    /**
     * Code 9 here matches getMapAsync in MapViewDelegateProxy, but the fragment proxy uses 12 for
     * the same call. No reply is read, so results arrive only through the callback.
     */
    @Override
    public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyListener onStreetViewPanoramaReadyCallback) throws RemoteException {
        Parcel data = zza();
        zzc.zzg(data, onStreetViewPanoramaReadyCallback);
        zzc(9, data);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        zzc(5, zza());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        zzc(6, zza());
    }

    @Override
    public final void onResume() throws RemoteException {
        zzc(3, zza());
    }

    /**
     * onStart and onStop are 10 and 11 here, unlike 12 and 13 in MapViewDelegateProxy. Each
     * interface numbers its transactions independently.
     */
    @Override
    public final void onStart() throws RemoteException {
        zzc(10, zza());
    }

    @Override
    public final void onStop() throws RemoteException {
        zzc(11, zza());
    }
}

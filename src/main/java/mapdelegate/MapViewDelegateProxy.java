/*
 * Forwards map-view lifecycle calls and map requests to a remote delegate by writing arguments
 * into parcels and sending numbered transactions through the binder given to the constructor. Each
 * method starts from a fresh parcel returned by zza(). Calls whose results are not needed go
 * through zzc. onSaveInstanceState and getView use zzJ instead, read the returned reply parcel,
 * and recycle it when done.
 */
package mapdelegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class MapViewDelegateProxy extends zza implements MapViewDelegate {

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
        // The caller's own bundle is sent and then refilled from the reply. If the flag is zero,
        // the bundle is left exactly as the caller passed it.
        Parcel reply = zzJ(7, data);
        // a non-zero flag means the remote side wrote the saved state back
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        // The view comes back as a strong binder, converted with IObjectWrapper.Stub.asInterface.
        // It must be read before recycle, which hands the parcel back for reuse.
        Parcel reply = zzJ(8, zza());
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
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
     * Transaction numbers do not follow lifecycle order: onResume uses 3 while onStart uses 12.
     * Each number must match the remote side's numbering exactly, or the wrong remote method runs.
     */
    @Override
    public final void onStart() throws RemoteException {
        zzc(12, zza());
    }

    @Override
    public final void onStop() throws RemoteException {
        zzc(13, zza());
    }

    @Override
    public final void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException {
        // Only the callback goes into the parcel, and no reply is read, so any map result can
        // reach the caller only through that callback.
        Parcel data = zza();
        zzc.zzg(data, mapReadyCallback);
        zzc(9, data);
    }

    public MapViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }
}

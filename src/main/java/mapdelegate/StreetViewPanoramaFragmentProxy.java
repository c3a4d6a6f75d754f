/*
 * Forwards the lifecycle of a street-view panorama fragment to a remote delegate. Each method
 * writes its arguments into a fresh parcel from zza() and sends a numbered transaction through the
 * constructor's binder. Most calls use zzc and read nothing back. onSaveInstanceState and
 * onCreateView use zzJ and read a reply parcel, which they recycle after reading. The numbering is
 * specific to this interface: onCreate is 3 here but 2 in StreetViewPanoramaViewProxy, so numbers
 * cannot be copied between proxies.
 */
package mapdelegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public final class StreetViewPanoramaFragmentProxy extends zza implements StreetViewPanoramaFragmentDelegate {
    public StreetViewPanoramaFragmentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public final void initialize(IObjectWrapper objectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException {
        // Wrapper, options and bundle are written in that order. Parcels are read back
        // sequentially, so reordering these writes would shift every value the remote side reads
        // for transaction 2.
        Parcel data = zza();
        zzc.zzg(data, objectWrapper);
        zzc.zze(data, streetViewPanoramaOptions);
        zzc.zze(data, bundle);
        zzc(2, data);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, bundle);
        zzc(3, data);
    }

    @Override
    public final void onPause() throws RemoteException {
        zzc(6, zza());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, bundle);
        // Uses transaction 10 here, against 7 in the view proxy. A non-zero flag refills the
        // caller's bundle in place; a zero flag leaves it unchanged.
        Parcel reply = zzJ(10, data);
        // a non-zero flag means the remote side wrote the saved state back
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        zzc(7, zza());
    }

    @Override
    public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyListener onStreetViewPanoramaReadyCallback) throws RemoteException {
        Parcel data = zza();
        zzc.zzg(data, onStreetViewPanoramaReadyCallback);
        zzc(12, data);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        zzc(8, zza());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        zzc(9, zza());
    }

    @Override
    public final void onResume() throws RemoteException {
        zzc(5, zza());
    }

    /**
     * onStart and onStop are 13 and 14, numbered after getStreetViewPanoramaAsync's 12 rather than
     * in lifecycle order.
     */
    @Override
    public final void onStart() throws RemoteException {
        zzc(13, zza());
    }

    @Override
    public final void onStop() throws RemoteException {
        zzc(14, zza());
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle bundle) throws RemoteException {
        // Inflater, container and bundle are written in that order for transaction 4. The returned
        // strong binder is converted with IObjectWrapper.Stub.asInterface before the reply is
        // recycled, since reading after recycle is invalid.
        Parcel data = zza();
        zzc.zzg(data, inflater);
        zzc.zzg(data, container);
        zzc.zze(data, bundle);
        Parcel reply = zzJ(4, data);
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }
}

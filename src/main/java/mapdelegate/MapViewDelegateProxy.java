package mapdelegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.a_2;
import com.google.android.gms.internal.maps.y_2;

/**
 * Client proxy for the remote map view. Each call sends a fixed transaction code that must match
 * the remote interface; the codes do not follow lifecycle order, e.g. onStart is 12 and onStop 13.
 */
public final class MapViewDelegateProxy extends a_2 implements MapViewDelegate {

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = F2();
        y_2.c(data, bundle);
        G2(2, data);
    }

    @Override
    public final void onPause() throws RemoteException {
        G2(4, F2());
    }

    /**
     * The caller's bundle is overwritten in place when the reply flag is non-zero, so it must then
     * be non-null.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = F2();
        y_2.c(data, bundle);
        Parcel reply = O1(7, data);
        // a non-zero flag means the remote side wrote the saved state back
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        Parcel reply = O1(8, F2());
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder must be read before the reply is recycled; the reply must not be used after
        // that.
        reply.recycle();
        return view;
    }

    @Override
    public final void onDestroy() throws RemoteException {
        G2(5, F2());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        G2(6, F2());
    }

    @Override
    public final void onResume() throws RemoteException {
        G2(3, F2());
    }

    @Override
    public final void onStart() throws RemoteException {
        G2(12, F2());
    }

    @Override
    public final void onStop() throws RemoteException {
        G2(13, F2());
    }

    @Override
    public final void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException {
        Parcel data = F2();
        y_2.d(data, mapReadyCallback);
        G2(9, data);
    }

    public MapViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }
}

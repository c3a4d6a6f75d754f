package mapdelegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.a_2;
import com.google.android.gms.internal.maps.y_2;

/**
 * Client proxy for the remote panorama view. Codes must match the remote interface: onCreate 2,
 * onResume 3, onPause 4, onDestroy 5, onLowMemory 6, onSaveInstanceState 7, getView 8, async 9,
 * onStart 10, onStop 11.
 */
public final class StreetViewPanoramaViewProxy extends a_2 implements StreetViewPanoramaViewDelegate {
    public StreetViewPanoramaViewProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate");
    }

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
     * The caller's bundle is overwritten in place when the reply flag is non-zero.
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
        // The binder must be read before the reply is recycled.
        reply.recycle();
        return view;
    }

    @Override
    public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyListener onStreetViewPanoramaReadyCallback) throws RemoteException {
        Parcel data = F2();
        y_2.d(data, onStreetViewPanoramaReadyCallback);
        G2(9, data);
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
        G2(10, F2());
    }

    @Override
    public final void onStop() throws RemoteException {
        G2(11, F2());
    }
}

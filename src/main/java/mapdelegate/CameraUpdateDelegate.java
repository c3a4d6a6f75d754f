/*
 * Binder interface whose two methods build camera updates, either from lat-long bounds plus an int
 * or from a camera position, and return them as WrappedObject.
 */
package mapdelegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import wrapper.WrappedObject;

public abstract interface CameraUpdateDelegate extends IInterface {

    WrappedObject newLatLngBoundsView(LatLngBounds lbounds, int i) throws RemoteException;

    WrappedObject newCameraPosition(CameraPosition cp) throws RemoteException;

}

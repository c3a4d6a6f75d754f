/*
 * Binder callback that receives a GoogleMapDelegate through onMapReady.
 */
package mapdelegate;

import android.os.IInterface;

public abstract interface MapReadyCallback extends IInterface {
    abstract void onMapReady(GoogleMapDelegate GoogleMapDelegate);
}

/*
 * Binder interface declaring one onMapClick callback that takes a LatLng.
 */
package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapClickListener extends IInterface {
    void onMapClick(LatLng latLng);
}

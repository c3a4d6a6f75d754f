/*
 * Binder interface declaring one onPoiClick callback that takes a PointOfInterest.
 */
package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.maps.model.PointOfInterest;

public interface OnPoiClickListener extends IInterface {
    void onPoiClick(PointOfInterest pointOfInterest);
}

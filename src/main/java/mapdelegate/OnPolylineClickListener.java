/*
 * Binder interface declaring one onPolylineClick callback that takes a zzar.
 */
package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzar;

public interface OnPolylineClickListener extends IInterface {
    void onPolylineClick(zzar polyline);
}

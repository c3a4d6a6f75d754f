/*
 * Binder interface declaring one onGroundOverlayClick callback that takes a zzx.
 */
package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzx;

public interface OnGroundOverlayClickListener extends IInterface {
    void onGroundOverlayClick(zzx groundOverlay);
}

/*
 * Binder interface declaring one onInfoWindowClick callback that takes a zzaj.
 */
package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaj;

public interface OnInfoWindowClickListener extends IInterface {
    void onInfoWindowClick(zzaj marker);
}

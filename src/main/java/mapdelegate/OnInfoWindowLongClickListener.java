/*
 * Binder interface declaring one onInfoWindowLongClick callback that takes a zzaj.
 */
package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaj;

public interface OnInfoWindowLongClickListener extends IInterface {
    void onInfoWindowLongClick(zzaj marker);
}

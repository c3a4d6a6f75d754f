/*
 * Binder interface declaring one onInfoWindowClose callback that takes a zzaj.
 */
package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaj;

public interface OnInfoWindowCloseListener extends IInterface {
    void onInfoWindowClose(zzaj marker);
}

/*
 * Binder interface declaring one onPolygonClick callback that takes a zzao.
 */
package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzao;

public interface OnPolygonClickListener extends IInterface {
    void onPolygonClick(zzao polygon);
}

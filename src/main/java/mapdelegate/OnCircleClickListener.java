/*
 * Binder interface declaring one onCircleClick callback that takes a zzn.
 */
package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzn;

public interface OnCircleClickListener extends IInterface {
    void onCircleClick(zzn circle);
}

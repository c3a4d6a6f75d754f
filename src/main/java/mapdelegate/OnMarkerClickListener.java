/*
 * Binder callback for marker clicks that returns a boolean to the remote caller.
 */
package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaj;

public abstract interface OnMarkerClickListener extends IInterface {
    abstract boolean onMarkerClick(zzaj marker);
}

/*
 * Wraps a binder under the location-change listener descriptor, adding no calls of its own beyond
 * the constructor.
 */
package mapdelegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class OnLocationChangeProxy extends zza implements OnLocationChangeListener {
    public OnLocationChangeProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }
}

package mapdelegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.a_2;

/**
 * Proxy for a remote location-change listener; it adds only a constructor.
 */
public final class OnLocationChangeProxy extends a_2 implements OnLocationChangeListener {
    public OnLocationChangeProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }
}

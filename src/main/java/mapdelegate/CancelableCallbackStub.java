/*
 * Handles incoming transactions under the cancelable-callback descriptor by calling abstract
 * methods: code 1 calls onDispose and code 2 calls onMapLoaded. Any other code returns false.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

public abstract class CancelableCallbackStub extends zzb implements MapEventCallback {

    public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onDispose();
        } else if (code != 2) {
            return false;
        } else {
            onMapLoaded();
        }
        // Both handled codes end here, so each writes a no-exception reply before returning true.
        reply.writeNoException();
        return true;
    }
}

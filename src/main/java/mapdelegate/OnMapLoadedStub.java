/*
 * Handles transaction code 1 under the map-loaded callback descriptor by calling onMapLoaded and
 * writing a no-exception reply. Other codes return false.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnMapLoadedStub extends zzb implements OnMapLoadedCallback {

    public OnMapLoadedStub() {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onMapLoaded();
        reply.writeNoException();
        return true;
    }
}

/*
 * Handles transaction code 1 by reading a Location from the incoming parcel through zzc.zza with
 * Location.CREATOR. It passes the Location to onMyLocationClick and writes a no-exception reply.
 * Any other code returns false without calling the callback.
 */
package mapdelegate;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnMyLocationClickStub extends zzb implements OnMyLocationClickListener {

    public OnMyLocationClickStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        Location location = (Location) zzc.zza(data, Location.CREATOR);
        zzc.zzd(data);
        onMyLocationClick(location);
        reply.writeNoException();
        return true;
    }
}

/*
 * Handles transaction code 1 by reading a LatLng from the incoming parcel through zzc.zza with
 * LatLng.CREATOR. It passes the LatLng to onMapClick and writes a no-exception reply. Other codes
 * return false without calling the callback.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;

public abstract class OnMapClickStub extends zzb implements OnMapClickListener {

    public OnMapClickStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        LatLng latLng = (LatLng) zzc.zza(data, LatLng.CREATOR);
        zzc.zzd(data);
        onMapClick(latLng);
        reply.writeNoException();
        return true;
    }
}

/*
 * Handles transaction code 1 by reading a PointOfInterest from the incoming parcel through zzc.zza
 * with PointOfInterest.CREATOR. It passes it to onPoiClick and writes a no-exception reply. Any
 * other code returns false without calling the callback.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.PointOfInterest;

public abstract class OnPoiClickStub extends zzb implements OnPoiClickListener {

    public OnPoiClickStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        PointOfInterest pointOfInterest = (PointOfInterest) zzc.zza(data, PointOfInterest.CREATOR);
        zzc.zzd(data);
        onPoiClick(pointOfInterest);
        reply.writeNoException();
        return true;
    }
}

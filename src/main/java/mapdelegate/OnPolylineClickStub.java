/*
 * Handles transaction code 1 under the polyline-click descriptor. It reads a strong binder from
 * the incoming parcel, converts it with zzaq.zzb into a zzar, passes that to onPolylineClick, and
 * writes a no-exception reply. Any other code returns false.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzaq;
import com.google.android.gms.internal.maps.zzar;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnPolylineClickStub extends zzb implements OnPolylineClickListener {

    public OnPolylineClickStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        zzar polyline = zzaq.zzb(data.readStrongBinder());
        zzc.zzd(data);
        onPolylineClick(polyline);
        reply.writeNoException();
        return true;
    }
}

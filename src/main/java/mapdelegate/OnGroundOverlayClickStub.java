/*
 * Handles transaction code 1 under the ground-overlay-click descriptor. It reads a strong binder
 * from the incoming parcel, converts it with zzw.zzb into a zzx, hands that to
 * onGroundOverlayClick, and writes a no-exception reply. Any other code returns false without
 * calling the callback.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzw;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnGroundOverlayClickStub extends zzb implements OnGroundOverlayClickListener {

    public OnGroundOverlayClickStub() {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        zzx groundOverlay = zzw.zzb(data.readStrongBinder());
        zzc.zzd(data);
        onGroundOverlayClick(groundOverlay);
        reply.writeNoException();
        return true;
    }
}

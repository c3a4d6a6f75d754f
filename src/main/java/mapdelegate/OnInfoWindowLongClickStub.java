/*
 * Handles transaction code 1 under the info-window-long-click descriptor. It reads a strong binder
 * from the incoming parcel, converts it with zzai.zzb into a zzaj, passes that to
 * onInfoWindowLongClick, and writes a no-exception reply. Any other code returns false.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzai;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnInfoWindowLongClickStub extends zzb implements OnInfoWindowLongClickListener {

    public OnInfoWindowLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        zzaj marker = zzai.zzb(data.readStrongBinder());
        zzc.zzd(data);
        onInfoWindowLongClick(marker);
        reply.writeNoException();
        return true;
    }
}

/*
 * Handles transaction code 1 by reading a strong binder from the incoming parcel and converting it
 * with zzm.zzb into the zzn passed to onCircleClick. It then writes a no-exception reply. Any
 * other code returns false without calling the callback.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzm;
import com.google.android.gms.internal.maps.zzn;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnCircleClickStub extends zzb implements OnCircleClickListener {

    public OnCircleClickStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        zzn circle = zzm.zzb(data.readStrongBinder());
        zzc.zzd(data);
        onCircleClick(circle);
        reply.writeNoException();
        return true;
    }
}

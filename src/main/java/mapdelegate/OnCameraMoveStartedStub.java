/*
 * Handles transaction code 1 under the camera-move-started descriptor. It reads one int reason
 * from the front of the incoming parcel, passes it to onCameraMoveStarted, and writes a
 * no-exception reply. Other codes return false.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnCameraMoveStartedStub extends zzb implements OnCameraMoveStartedListener {

    public OnCameraMoveStartedStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        int reason = data.readInt();
        zzc.zzd(data);
        onCameraMoveStarted(reason);
        reply.writeNoException();
        return true;
    }
}

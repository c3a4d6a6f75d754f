/*
 * Handles transaction code 1 under the camera-idle listener descriptor by calling onCameraIdle and
 * writing a no-exception reply. Other codes return false and leave the reply untouched.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnCameraIdleStub extends zzb implements OnCameraIdleListener {

    public OnCameraIdleStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onCameraIdle();
        reply.writeNoException();
        return true;
    }
}

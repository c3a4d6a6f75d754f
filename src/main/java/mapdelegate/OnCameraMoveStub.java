/*
 * Handles transaction code 1 under the camera-move listener descriptor by calling onCameraMove and
 * writing a no-exception reply. Other codes return false and leave the reply untouched.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnCameraMoveStub extends zzb implements OnCameraMoveListener {

    public OnCameraMoveStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onCameraMove();
        reply.writeNoException();
        return true;
    }
}

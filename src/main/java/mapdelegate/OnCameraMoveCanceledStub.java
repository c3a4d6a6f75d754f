/*
 * Handles transaction code 1 under the camera-move-canceled listener descriptor by calling
 * onCameraMoveCanceled and writing a no-exception reply. Every other code returns false and leaves
 * the reply untouched.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnCameraMoveCanceledStub extends zzb implements OnCameraMoveCanceledListener {

    public OnCameraMoveCanceledStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onCameraMoveCanceled();
        reply.writeNoException();
        return true;
    }
}

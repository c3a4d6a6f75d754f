package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.u;

/**
 * Receives camera-move-canceled events; the descriptor must match the sender's exactly.
 */
public abstract class OnCameraMoveCanceledStub extends u implements OnCameraMoveCanceledListener {

    public OnCameraMoveCanceledStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    /**
     * Code 1 has no arguments; other codes return false.
     */
    @Override
    public final boolean O1(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onCameraMoveCanceled();
        reply.writeNoException();
        return true;
    }
}

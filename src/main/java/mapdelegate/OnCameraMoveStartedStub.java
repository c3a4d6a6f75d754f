package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.u;
import com.google.android.gms.internal.maps.y_2;

/**
 * Receives camera-move-started events; the descriptor must match the sender's.
 */
public abstract class OnCameraMoveStartedStub extends u implements OnCameraMoveStartedListener {

    public OnCameraMoveStartedStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    /**
     * Only code 1 is handled; other codes return false.
     */
    @Override
    public final boolean O1(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The reason int is passed on unchanged.
        int reason = data.readInt();
        y_2.b(data);
        onCameraMoveStarted(reason);
        reply.writeNoException();
        return true;
    }
}

package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.g0_2;
import com.google.android.gms.internal.maps.h0_2;
import com.google.android.gms.internal.maps.u;
import com.google.android.gms.internal.maps.y_2;

/**
 * Receives ground-overlay clicks; the descriptor must match the sender's exactly.
 */
public abstract class OnGroundOverlayClickStub extends u implements OnGroundOverlayClickListener {

    public OnGroundOverlayClickStub() {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
    }

    /**
     * Only code 1 is handled; other codes return false.
     */
    @Override
    public final boolean O1(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The overlay binder is read and converted before the callback runs.
        h0_2 groundOverlay = g0_2.F2(data.readStrongBinder());
        y_2.b(data);
        onGroundOverlayClick(groundOverlay);
        reply.writeNoException();
        return true;
    }
}

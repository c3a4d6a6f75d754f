package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.d0_2;
import com.google.android.gms.internal.maps.e0_2;
import com.google.android.gms.internal.maps.u;
import com.google.android.gms.internal.maps.y_2;

/**
 * Receives circle clicks; the descriptor must match the sender's exactly.
 */
public abstract class OnCircleClickStub extends u implements OnCircleClickListener {

    public OnCircleClickStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
    }

    /**
     * Only code 1 is handled; other codes return false.
     */
    @Override
    public final boolean O1(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The circle binder is read and converted before the callback runs.
        e0_2 circle = d0_2.F2(data.readStrongBinder());
        y_2.b(data);
        onCircleClick(circle);
        reply.writeNoException();
        return true;
    }
}

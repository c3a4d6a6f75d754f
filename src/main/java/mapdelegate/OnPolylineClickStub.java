package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.i_2;
import com.google.android.gms.internal.maps.j;
import com.google.android.gms.internal.maps.u;
import com.google.android.gms.internal.maps.y_2;

/**
 * Receives polyline clicks; the descriptor must match the sender's exactly.
 */
public abstract class OnPolylineClickStub extends u implements OnPolylineClickListener {

    public OnPolylineClickStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
    }

    /**
     * Only code 1 is handled; other codes return false.
     */
    @Override
    public final boolean O1(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The polyline binder is read and converted before the callback runs.
        j polyline = i_2.F2(data.readStrongBinder());
        y_2.b(data);
        onPolylineClick(polyline);
        reply.writeNoException();
        return true;
    }
}

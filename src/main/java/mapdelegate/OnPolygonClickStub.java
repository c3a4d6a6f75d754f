package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.f_2;
import com.google.android.gms.internal.maps.g;
import com.google.android.gms.internal.maps.u;
import com.google.android.gms.internal.maps.y_2;

/**
 * Receives polygon clicks; the descriptor must match the sender's exactly.
 */
public abstract class OnPolygonClickStub extends u implements OnPolygonClickListener {

    public OnPolygonClickStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
    }

    /**
     * Only code 1 is handled; other codes return false.
     */
    @Override
    public final boolean O1(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The polygon binder is read and converted before the callback runs.
        g polygon = f_2.F2(data.readStrongBinder());
        y_2.b(data);
        onPolygonClick(polygon);
        reply.writeNoException();
        return true;
    }
}

package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.u;
import com.google.android.gms.internal.maps.y_2;
import com.google.android.gms.maps.model.LatLng;

/**
 * Receives map clicks; the descriptor must match the sender's exactly.
 */
public abstract class OnMapClickStub extends u implements OnMapClickListener {

    public OnMapClickStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    /**
     * Only code 1 is handled; other codes return false.
     */
    @Override
    public final boolean O1(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The LatLng is read before the callback runs.
        LatLng latLng = (LatLng) y_2.a(data, LatLng.CREATOR);
        y_2.b(data);
        onMapClick(latLng);
        reply.writeNoException();
        return true;
    }
}

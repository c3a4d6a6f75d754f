package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.u;
import com.google.android.gms.internal.maps.y_2;
import com.google.android.gms.maps.model.PointOfInterest;

public abstract class OnPoiClickStub extends u implements OnPoiClickListener {

    /**
     * Receives point-of-interest clicks; the descriptor must match the sender's exactly.
     */
    public OnPoiClickStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    /**
     * Only code 1 is handled; other codes return false.
     */
    @Override
    public final boolean O1(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The point of interest is read before the callback runs.
        PointOfInterest pointOfInterest = (PointOfInterest) y_2.a(data, PointOfInterest.CREATOR);
        y_2.b(data);
        onPoiClick(pointOfInterest);
        reply.writeNoException();
        return true;
    }
}

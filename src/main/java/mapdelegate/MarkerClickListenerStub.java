package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.c;
import com.google.android.gms.internal.maps.d_2;
import com.google.android.gms.internal.maps.u;
import com.google.android.gms.internal.maps.y_2;

public abstract class MarkerClickListenerStub extends u implements OnMarkerClickListener {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override // com.google.android.gms.internal.maps.u
    public final boolean O1(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1 is dispatched; other codes return false unhandled.
        if (i != 1) {
            return false;
        }
        d_2 marker = c.F2(parcel.readStrongBinder());
        y_2.b(parcel);
        boolean onMarkerClick = onMarkerClick(marker);
        parcel2.writeNoException();
        // The boolean result goes back to the caller as an int: 1 for true, 0 for false.
        parcel2.writeInt(onMarkerClick ? 1 : 0);
        return true;
    }
}

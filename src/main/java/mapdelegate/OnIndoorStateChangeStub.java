package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.j0_2;
import com.google.android.gms.internal.maps.k0_2;
import com.google.android.gms.internal.maps.u;
import com.google.android.gms.internal.maps.y_2;

/**
 * Receives indoor events under one descriptor, which must match the sender's exactly.
 */
public abstract class OnIndoorStateChangeStub extends u implements OnIndoorStateChangeListener {

    public OnIndoorStateChangeStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    /**
     * Code 1 carries no arguments, code 2 carries one strong binder for the building; any other
     * code returns false with no reply written.
     */
    @Override
    public final boolean O1(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onIndoorLevelActivated();
        } else if (code != 2) {
            return false;
        } else {
            k0_2 building = j0_2.F2(data.readStrongBinder());
            y_2.b(data);
            onIndoorBuildingFocused(building);
        }
        reply.writeNoException();
        return true;
    }
}

package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.c;
import com.google.android.gms.internal.maps.d_2;
import com.google.android.gms.internal.maps.u;
import com.google.android.gms.internal.maps.y_2;

/**
 * Receives info-window close events; the descriptor must match the sender's exactly.
 */
public abstract class OnInfoWindowCloseStub extends u implements OnInfoWindowCloseListener {

    public OnInfoWindowCloseStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener");
    }

    /**
     * Only code 1 is handled; other codes return false.
     */
    @Override
    public final boolean O1(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The marker binder is read and converted before the callback runs.
        d_2 marker = c.F2(data.readStrongBinder());
        y_2.b(data);
        onInfoWindowClose(marker);
        reply.writeNoException();
        return true;
    }
}

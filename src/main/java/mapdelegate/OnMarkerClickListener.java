package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.d_2;

public abstract interface OnMarkerClickListener extends IInterface {
    /**
     * MarkerClickListenerStub sends the result back to the caller as 1 or 0.
     */
    abstract boolean onMarkerClick(d_2 marker);
}

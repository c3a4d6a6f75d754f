package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.h0_2;

/**
 * Callback for a ground-overlay click, given the clicked overlay.
 */
public interface OnGroundOverlayClickListener extends IInterface {
    void onGroundOverlayClick(h0_2 groundOverlay);
}

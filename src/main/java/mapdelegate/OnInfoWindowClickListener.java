package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.d_2;

/**
 * Callback for a click on a marker's info window.
 */
public interface OnInfoWindowClickListener extends IInterface {
    void onInfoWindowClick(d_2 marker);
}

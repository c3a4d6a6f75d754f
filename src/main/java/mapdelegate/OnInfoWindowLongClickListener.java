package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.d_2;

/**
 * Callback for a long click on a marker's info window.
 */
public interface OnInfoWindowLongClickListener extends IInterface {
    void onInfoWindowLongClick(d_2 marker);
}

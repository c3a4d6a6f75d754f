package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.j;

/**
 * Callback for a polyline click, given the clicked polyline.
 */
public interface OnPolylineClickListener extends IInterface {
    void onPolylineClick(j polyline);
}

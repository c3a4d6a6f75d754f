package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.e0_2;

/**
 * Callback for a circle click, given the clicked circle.
 */
public interface OnCircleClickListener extends IInterface {
    void onCircleClick(e0_2 circle);
}

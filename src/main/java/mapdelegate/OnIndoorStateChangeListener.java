package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.k0_2;

/**
 * Indoor callbacks: a focused building, or a newly activated level.
 */
public interface OnIndoorStateChangeListener extends IInterface {
    void onIndoorBuildingFocused(k0_2 building);

    void onIndoorLevelActivated();
}

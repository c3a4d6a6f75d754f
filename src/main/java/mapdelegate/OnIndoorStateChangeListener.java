/*
 * Binder interface with two callbacks: one taking a zzaa and one taking no arguments.
 */
package mapdelegate;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaa;

public interface OnIndoorStateChangeListener extends IInterface {
    void onIndoorBuildingFocused(zzaa building);

    void onIndoorLevelActivated();
}

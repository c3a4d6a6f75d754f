/*
 * Binder interface declaring one onMyLocationClick callback that takes a Location.
 */
package mapdelegate;

import android.location.Location;
import android.os.IInterface;

public interface OnMyLocationClickListener extends IInterface {
    void onMyLocationClick(Location location);
}

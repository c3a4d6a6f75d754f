/*
 * Binder interface declaring one callback that receives a StreetViewPanoramaDelegate.
 */
package mapdelegate;

import android.os.IInterface;

public interface OnStreetViewPanoramaReadyListener extends IInterface {
    void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate);
}

/*
 * Binder interface declaring one no-argument onCameraMove callback.
 */
package mapdelegate;

import android.os.IInterface;

public interface OnCameraMoveListener extends IInterface {
    void onCameraMove();
}

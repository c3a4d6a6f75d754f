/*
 * Binder interface declaring one no-argument onCameraIdle callback.
 */
package mapdelegate;

import android.os.IInterface;

public interface OnCameraIdleListener extends IInterface {
    void onCameraIdle();
}

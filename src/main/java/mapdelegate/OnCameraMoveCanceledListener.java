/*
 * Binder interface declaring one no-argument onCameraMoveCanceled callback.
 */
package mapdelegate;

import android.os.IInterface;

public interface OnCameraMoveCanceledListener extends IInterface {
    void onCameraMoveCanceled();
}

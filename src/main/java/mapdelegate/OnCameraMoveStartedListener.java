/*
 * Binder interface declaring one onCameraMoveStarted callback taking an int reason.
 */
package mapdelegate;

import android.os.IInterface;

public interface OnCameraMoveStartedListener extends IInterface {
    void onCameraMoveStarted(int reason);
}

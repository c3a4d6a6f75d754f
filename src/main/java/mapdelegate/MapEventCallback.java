/*
 * Binder callback interface with argument-free onMapLoaded and onDispose notifications.
 */
package mapdelegate;

import android.os.IInterface;

public abstract interface MapEventCallback extends IInterface {
    abstract void onMapLoaded();

    abstract void onDispose();
}

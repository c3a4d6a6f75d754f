/*
 * Binder interface with a deactivate call and a setter taking an OnLocationChangeListener.
 */
package mapdelegate;

import android.os.IInterface;

public abstract interface Deactivatable extends IInterface {
    abstract void deactivate();

    abstract void setActivationObserver(OnLocationChangeListener onLocationChangeListener);
}

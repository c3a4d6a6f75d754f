/*
 * Binder interface that declares no methods beyond those of IInterface.
 */
package mapdelegate;

import android.os.IInterface;

public interface OnLocationChangeListener extends IInterface {
}

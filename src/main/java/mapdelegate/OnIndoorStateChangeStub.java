/*
 * Dispatches two transaction codes to abstract callbacks. Code 1 calls onIndoorLevelActivated
 * without reading the incoming parcel. Code 2 reads a strong binder, converts it with zzz.zzb, and
 * passes the result to onIndoorBuildingFocused. Both paths share the no-exception reply, and
 * unknown codes return false.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzz;
import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnIndoorStateChangeStub extends zzb implements OnIndoorStateChangeListener {

    public OnIndoorStateChangeStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onIndoorLevelActivated();
        } else if (code != 2) {
            return false;
        } else {
            zzaa building = zzz.zzb(data.readStrongBinder());
            zzc.zzd(data);
            onIndoorBuildingFocused(building);
        }
        reply.writeNoException();
        return true;
    }
}

/*
 * Receives incoming binder calls for the map ready callback under its interface descriptor. It
 * decodes transaction code 1 into a GoogleMapDelegate and passes that to the abstract onMapReady.
 */
package mapdelegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class MapReadyCallbackStub extends zzb implements MapReadyCallback {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Other transaction codes are not handled here, and returning false reports that to the
        // base class.
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        GoogleMapDelegate delegate;
        if (readStrongBinder == null) {
            delegate = null;
        } else {
            // A binder from the same process yields the local GoogleMapDelegate directly;
            // otherwise calls are routed through a new GoogleMapDelegateProxy.
            IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            delegate = localInterface instanceof GoogleMapDelegate
                    ? (GoogleMapDelegate) localInterface
                    : new GoogleMapDelegateProxy(readStrongBinder);
        }
        zzc.zzd(parcel);
        onMapReady(delegate);
        parcel2.writeNoException();
        return true;
    }
}

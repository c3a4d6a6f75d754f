/*
 * Handles transaction code 1 by turning the binder in the incoming parcel into a
 * StreetViewPanoramaDelegate and handing it to onStreetViewPanoramaReady, then writing a
 * no-exception reply. Other codes return false.
 */
package mapdelegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnStreetViewPanoramaReadyStub extends zzb implements OnStreetViewPanoramaReadyListener {

    public OnStreetViewPanoramaReadyStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        // Stays null when the parcel carries a null binder, so implementations of
        // onStreetViewPanoramaReady must accept a null delegate.
        StreetViewPanoramaDelegate panorama = null;
        if (binder != null) {
            // use the local object when the binder lives in this process, otherwise wrap it in a proxy
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            panorama = localInterface instanceof StreetViewPanoramaDelegate ? (StreetViewPanoramaDelegate) localInterface : new StreetViewPanoramaDelegateProxy(binder);
        }
        // This runs after the binder is read and before the callback, so the callback always sees
        // the delegate resolved from this same parcel.
        zzc.zzd(data);
        onStreetViewPanoramaReady(panorama);
        reply.writeNoException();
        return true;
    }
}

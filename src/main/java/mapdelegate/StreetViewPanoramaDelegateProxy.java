/*
 * Wraps a binder under the panorama delegate descriptor and adds no calls;
 * OnStreetViewPanoramaReadyStub creates it for binders without a local object.
 */
package mapdelegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class StreetViewPanoramaDelegateProxy extends zza implements StreetViewPanoramaDelegate {
    public StreetViewPanoramaDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}

/*
 * Handles transaction code 1 under the polygon-click descriptor. It reads a strong binder from the
 * incoming parcel, converts it with zzan.zzb into a zzao, passes that to onPolygonClick, and
 * writes a no-exception reply. Any other code returns false.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzan;
import com.google.android.gms.internal.maps.zzao;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnPolygonClickStub extends zzb implements OnPolygonClickListener {

    public OnPolygonClickStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        zzao polygon = zzan.zzb(data.readStrongBinder());
        zzc.zzd(data);
        onPolygonClick(polygon);
        reply.writeNoException();
        return true;
    }
}

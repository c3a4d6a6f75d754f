/*
 * Unpacks marker click transactions (code 1), calls onMarkerClick with the decoded marker and
 * writes the result into the reply parcel.
 */
package mapdelegate;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzai;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class MarkerClickListenerStub extends zzb implements OnMarkerClickListener {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        zzaj marker = zzai.zzb(parcel.readStrongBinder());
        zzc.zzd(parcel);
        boolean onMarkerClick = onMarkerClick(marker);
        parcel2.writeNoException();
        // The boolean travels as an int, 1 for true and 0 for false, after the no-exception
        // header.
        parcel2.writeInt(onMarkerClick ? 1 : 0);
        return true;
    }
}

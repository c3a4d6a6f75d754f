/*
 * Moves a list of HwLocation objects through an Android Parcel: CREATOR rebuilds an instance by
 * reading a typed list with HwLocation.CREATOR, and writeToParcel writes the same list with
 * writeTypedList, so both sides must keep the same order of fields. Equality, hash code and
 * toString depend only on that list.
 */
package com.huawei.location.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class LocationResultInfo implements Parcelable {
    public static final Parcelable.Creator<LocationResultInfo> CREATOR = new Parcelable.Creator<LocationResultInfo>() {
        @Override // android.os.Parcelable.Creator
        public LocationResultInfo createFromParcel(Parcel parcel) {
            return new LocationResultInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public LocationResultInfo[] newArray(int i) {
            return new LocationResultInfo[i];
        }
    };
    public List<HwLocation> locations;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public LocationResultInfo(Parcel parcel) {
        this.locations = parcel.createTypedArrayList(HwLocation.CREATOR);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationResultInfo)) {
            return false;
        }
        return Objects.equals(this.locations, ((LocationResultInfo) obj).locations);
    }

    public int hashCode() {
        // Wrapping the list in a one-element array keeps the hash defined when locations is null,
        // where it yields 31, matching the null-tolerant Objects.equals above.
        return Arrays.hashCode(new Object[]{this.locations});
    }

    public String toString() {
        return "LocationResult{locations=" + this.locations + "}";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.locations);
    }
}

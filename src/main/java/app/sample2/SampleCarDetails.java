/*
 * Supplies one sample vehicle's details as six VehicleInformation rows, each built from two fixed
 * strings, through a shared INSTANCE.
 */
package app.sample2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Sample vehicle detail rows.
 */
public final class SampleCarDetails {
    public static final SampleCarDetails INSTANCE = new SampleCarDetails();

    public final List<VehicleInformation> getDetails() {
        // Kotlin listOf builds a new list on every call, so callers never share one list object,
        // and the rows keep the order written here.
        return CollectionsKt.listOf(
                new VehicleInformation("نوع پلاک", "عادی"),
                new VehicleInformation("شماره پلاک", "11 - 354 د 12"),
                new VehicleInformation("مدل ماشین", "اف جی"),
                new VehicleInformation("رنگ ماشین", "مشکی"),
                new VehicleInformation("سال ساخت", "1397"),
                new VehicleInformation("شماره شناسه ماشین", "VIN: IRFC871C10O023657")
        );
    }
}

/*
 * Supplies fixed sample plates: five bike plates from getCodes and five car plates from getNames.
 * Each call builds a fresh list. SampleVehicleData reads these lists by index, so reordering or
 * shortening them changes which plate each sample vehicle gets or makes its lookups throw.
 */
package app.sample2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SampleCodes {
    public static final SampleCodes INSTANCE = new SampleCodes();

    public final List<PlateNumber.BikePlateNumber> getCodes() {
        // Bike plates take two string parts, and the last two entries have three-digit rather than
        // five-digit second parts.
        return CollectionsKt.listOf(
                new PlateNumber.BikePlateNumber("126", "63482"),
                new PlateNumber.BikePlateNumber("937", "66284"),
                new PlateNumber.BikePlateNumber("501", "22194"),
                new PlateNumber.BikePlateNumber("777", "421"),
                new PlateNumber.BikePlateNumber("311", "918")
        );
    }

    public final List<PlateNumber.CarPlateNumber> getNames() {
        // Returns CarPlateNumber values of four string parts each. SampleVehicleData reads only
        // the first three of these entries.
        return CollectionsKt.listOf(
                new PlateNumber.CarPlateNumber("32", "و", "849", "38"),
                new PlateNumber.CarPlateNumber("50", "هـ", "275", "68"),
                new PlateNumber.CarPlateNumber("11", "م", "954", "21"),
                new PlateNumber.CarPlateNumber("98", "ن", "432", "11"),
                new PlateNumber.CarPlateNumber("73", "الف", "223", "30")
        );
    }
}

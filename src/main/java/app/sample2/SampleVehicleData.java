/*
 * Assembles four fixed sample BikerVehicle entries, drawing plates from SampleCodes and colors
 * from getColorNames by position. The result therefore depends on the order and length of those
 * lists, which are rebuilt on every call.
 */
package app.sample2;

import com.valdetia.common.domain.model.VehicleType;
import com.valdetia.useraccount.domain.model.ActivationStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.Id;

public final class SampleVehicleData {
    public static final SampleVehicleData INSTANCE = new SampleVehicleData();

    public final List<BikerVehicle> getVehicles() {
        // Only bikeCodes index 0 and carCodes indices 0 to 2 are read. Fewer entries in
        // SampleCodes would make get throw IndexOutOfBoundsException.
        final List<PlateNumber.BikePlateNumber> bikeCodes = SampleCodes.INSTANCE.getCodes();
        final List<PlateNumber.CarPlateNumber> carCodes = SampleCodes.INSTANCE.getNames();
        // Colors 0 to 3 go one to each vehicle in list order.
        final List<String> colors = getColorNames();

        return CollectionsKt.listOf(
                new BikerVehicle(Id.Companion.fromString("1"),
                        bikeCodes.get(0),
                        VehicleType.BIKE,
                        "کلیک 150 سی\u200cسی",
                        colors.get(0),
                        "موتور جعبه\u200cدار",
                        ActivationStatus.ACTIVE),
                new BikerVehicle(Id.Companion.fromString("2"),
                        carCodes.get(0),
                        VehicleType.CAB,
                        "سمند سورن",
                        colors.get(1),
                        "کار باکس",
                        ActivationStatus.INACTIVE),
                new BikerVehicle(Id.Companion.fromString("3"),
                        carCodes.get(1),
                        VehicleType.PICKUP,
                        "وانت پیکان",
                        colors.get(2),
                        "وانت کفی\u200cدار",
                        ActivationStatus.SWITCHING),
                new BikerVehicle(Id.Companion.fromString("4"),
                        carCodes.get(2),
                        VehicleType.TRUCK,
                        "ولوو 750",
                        colors.get(3),
                        "کامیون یخچال\u200cدار",
                        ActivationStatus.ACTIVE)
        );
    }

    public final List<String> getColorNames() {
        // Nine color names, of which getVehicles reads only the first four.
        return CollectionsKt.listOf(
                "قرمز",
                "نارنجی",
                "زرد",
                "سبز",
                "آبی",
                "صورتی",
                "بنفش",
                "سفید",
                "مشکی"
        );
    }
}

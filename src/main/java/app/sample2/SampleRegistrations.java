/*
 * Supplies seven fixed sample Vehicle registrations with ids 1 to 7. Each combines a registration
 * status, an activation status, a vehicle type and a boolean flag. getFirstRegistration simply
 * takes the head of a freshly built list.
 */
package app.sample2;

import com.valdetia.common.domain.model.VehicleType;
import com.valdetia.useraccount.domain.model.ActivationStatus;
import com.valdetia.useraccount.domain.model.RegistrationStatus;
import com.valdetia.useraccount.domain.model.Vehicle;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.model3.Id;

public final class SampleRegistrations {
    public static final SampleRegistrations INSTANCE = new SampleRegistrations();

    /**
     * @return The first sample registration in list.
     */
    public final Vehicle getFirstRegistration() {
        // This calls getRegistrations and so builds all seven entries again, which means each call
        // yields a new Vehicle rather than a shared one. first() would throw on an empty list, but
        // the fixed list here always holds seven entries.
        return (Vehicle) CollectionsKt.first(getRegistrations());
    }

    public final List<Vehicle> getRegistrations() {
        // Types appear as bike twice, pickup twice, cab twice and truck once. Activation is ACTIVE
        // only for id 1, SWITCHING only for id 3 and INACTIVE for the rest. Only id 1 passes true
        // as the last argument, so getFirstRegistration returns the one entry with that flag set.
        // Id 6 is REGISTERED yet INACTIVE, showing that the two statuses vary independently.
        return CollectionsKt.listOf(
                new Vehicle(Id.Companion.fromString("1"),
                        RegistrationStatus.REGISTERED,
                        ActivationStatus.ACTIVE,
                        VehicleType.BIKE,
                        true
                ),
                new Vehicle(Id.Companion.fromString("2"),
                        RegistrationStatus.UNDER_REVIEW,
                        ActivationStatus.INACTIVE,
                        VehicleType.PICKUP,
                        false),
                new Vehicle(Id.Companion.fromString("3"),
                        RegistrationStatus.PENDING,
                        ActivationStatus.SWITCHING,
                        VehicleType.TRUCK,
                        false),
                new Vehicle(Id.Companion.fromString("4"),
                        RegistrationStatus.UNREGISTERED,
                        ActivationStatus.INACTIVE,
                        VehicleType.CAB,
                        false),
                new Vehicle(Id.Companion.fromString("5"),
                        RegistrationStatus.NEEDS_CORRECTION,
                        ActivationStatus.INACTIVE,
                        VehicleType.BIKE,
                        false),
                new Vehicle(Id.Companion.fromString("6"),
                        RegistrationStatus.REGISTERED,
                        ActivationStatus.INACTIVE,
                        VehicleType.PICKUP,
                        false),
                new Vehicle(Id.Companion.fromString("7"),
                        RegistrationStatus.PENDING,
                        ActivationStatus.INACTIVE,
                        VehicleType.CAB,
                        false)
        );
    }
}

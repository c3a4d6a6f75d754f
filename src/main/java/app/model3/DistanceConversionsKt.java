/*
 * Converts a distance to a long by multiplying it by the unit's multiplier; the cast truncates
 * toward zero, so 2.7 with multiplier 1 gives 2.
 */
package app.model3;

import com.valdetia.common.domain.model.DistanceUnit;

public abstract class DistanceConversionsKt {
public static final long toScaledDistance(
    double distance, DistanceUnit unit) {
return scaleByUnit(distance, unit);
}

public static final long scaleByUnit(
    double distance,
    DistanceUnit unit) {
return (long) (distance * unit.getMultiplier());
}
}

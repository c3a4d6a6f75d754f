/*
 * Supplies a fixed placeholder BikerInfo with a preset name and code, no third value, a not-rated
 * rating and a bike vehicle type.
 */
package app.biker;

public abstract class DefaultPlaceholderFactory {
    public static final BikerInfo createDefault() {
        return new BikerInfo("کریستف کلمب", "001", null, app.model3.Rating.NotRated.INSTANCE, com.valdetia.common.domain.model.VehicleType.BIKE);
    }
}

package app.map.geo;

public abstract class CoordinateValidator {
    /**
     * True unless NaN or near zero; infinities and out-of-range values pass.
     */
    public static final boolean isValidCoordinate(double value) {
        return (Double.isNaN(value) || isNearZero(value)) ? false : true;
    }

    // Zero, or a denormal right next to it, counts as no coordinate.
    public static final boolean isNearZero(double value) {
        // The only doubles below 1.0E-323 in magnitude are 0.0 and Double.MIN_VALUE.
        return Math.abs(value) < 1.0E-323d;
    }
}

/*
 * Immutable latitude/longitude pair that rejects NaN and zero for either axis when it is built.
 * Both axes are compared and hashed through Double's own compare and hash methods.
 */
package app.map.geo;

public final class LatLngPoint {
    public final double latitude;
    public final double longitude;

    public LatLngPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // The fields are set before these checks, but a failing check throws, so no invalid
        // instance is returned. Infinities pass; only NaN or a magnitude below 1.0E-323 fails.
        if (!CoordinateValidator.isValidCoordinate(latitude)) {
            throw new IllegalArgumentException("Latitude is not a valid coordinate");
        }
        if (!CoordinateValidator.isValidCoordinate(longitude)) {
            throw new IllegalArgumentException("Longitude is not a valid coordinate");
        }
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatLngPoint)) {
            return false;
        }
        LatLngPoint that = (LatLngPoint) other;
        // Double.compare keeps equals consistent with the Double.hashCode values that hashCode
        // combines.
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        return "Point(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}

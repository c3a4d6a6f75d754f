package featureflags;

public interface Setting {

    String getKey();

    Object getDefaultValue();

    /**
     * Values pass through serialize and deserialize, so the two should round-trip.
     */
    String serialize(Object value);

    Object deserialize(String value);
}

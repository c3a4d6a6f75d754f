package app.wrapper;

/**
 * Mutable holder for a single long value.
 */
public class LongWrapper {
    public long value;

    /**
     * Callers may change the public field in place; getValue returns it unchanged.
     */
    public LongWrapper(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}

package featureflags;

public interface SettingReader {

    /**
     * Returns the current value of the given setting as an untyped Object.
     */
    Object read(Setting setting);
}

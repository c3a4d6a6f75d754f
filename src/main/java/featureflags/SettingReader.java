package featureflags;

public interface SettingReader {

    /**
     * Returns the current value of the given setting as an untyped Object.
     */
    <T> T read(Setting<T> setting);
}

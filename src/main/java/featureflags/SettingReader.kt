package featureflags

interface SettingReader {

    /**
     * Returns the current value of the given setting.
     */
    fun <T : Any> read(setting: Setting<T>): T
}

/*
 * Answers every setting read with that setting's own default value, ignoring any stored state.
 */
package featureflags

internal class DefaultFeatureProvider : SettingReader {
    override fun <T : Any> read(setting: Setting<T>): T {
        return setting.defaultValue
    }
}

/*
 * Process-wide holder of the active setting reader, with every read delegating to it until
 * setProviders swaps in new readers.
 */
package featureflags

object FeatureRegistry: SettingReader {
    private var provider: SettingReader = DefaultFeatureProvider()
    private var original: SettingReader? = null

    override fun <T : Any> read(setting: Setting<T>): T {
        return provider.read(setting)
    }

    fun <T : Any> resolveDirect(feature: Setting<T>): T {
        return provider.read(feature)
    }

    // Prefers the original reader's value and falls back to the active provider.
    fun <T : Any> resolveWithOverride(feature: Setting<T>): T {
        // Because read returns a non-null T, the elvis branch runs only while original is null, so
        // the provider is consulted only before setProviders has been called.
        return original?.read(feature) ?: provider.read(feature)
    }

    fun setProviders(provider: SettingReader, original: SettingReader) {
        this.provider = provider
        this.original = original
    }
}

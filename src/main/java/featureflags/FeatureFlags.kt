/*
 * Reads a toggle's current value straight from the registry's active provider.
 */
package featureflags

fun ToggleFeature.isEnabled(): Boolean =
    FeatureRegistry.resolveDirect(this)

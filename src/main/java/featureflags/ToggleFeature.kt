/*
 * Boolean flag written as "Enabled" or "Disabled", which the inherited case-insensitive parser
 * turns back into true and false.
 */
package featureflags

class ToggleFeature(
    override val key: String,
    override val defaultValue: Boolean
) : FeatureFlag(key, defaultValue) {

    override fun serialize(value: Boolean): String =
        when (value) {
            true -> "Enabled"
            false -> "Disabled"
        }
}

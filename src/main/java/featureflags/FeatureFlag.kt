/*
 * Base for boolean settings: parsing from text is shared here, while writing a value back to text
 * is left to subclasses.
 */
package featureflags

abstract class FeatureFlag(
    override open val key: String,
    override open val defaultValue: Boolean
) : Setting<Boolean> {

    override fun deserialize(value: String): Boolean = isTruthy(value)

    companion object {
        private val TRUE_VALUES = setOf("true", "enabled", "enable", "yes", "on", "1")

        // The membership test ignores case, so "ON" or "Yes" give true, and any other string,
        // including an empty one, gives false.
        fun isTruthy(value: String): Boolean {
            return trueValues.any { it.equals(value, ignoreCase = true) }
        }

        val trueValues: Set<String>
            get() = TRUE_VALUES
    }
}

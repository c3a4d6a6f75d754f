/*
 * Holds a light and dark hex color that must both be valid when the object is built. The companion
 * factories check their input first, so they return null or substitute a default instead of
 * letting the init check throw.
 */
package app.model3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.common.domain.model.RemoteColor")
data class RemoteColor(
    val lightColor: String,
    val darkColor: String,
) {

    /**
     * check throws IllegalStateException, so calling the constructor directly with, for example,
     * "red" fails, while createOrNull("red", "#000") returns null.
     */
    init {
        check(isValidColor(lightColor)) { "$lightColor is not a valid color" }
        check(isValidColor(darkColor)) { "$darkColor is not a valid color" }
    }

    companion object {
        /**
         * Accepts '#' followed by exactly 3, 6 or 8 hex digits, such as #fff, #1a2b3c or
         * #801a2b3c; anything else is rejected.
         */
        private val colorPattern: Regex = "^#([A-Fa-f0-9]{3}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$".toRegex()

        fun isValidColor(value: String?): Boolean = value != null && colorPattern.matches(value)

        fun createOrNull(lightColor: String?, darkColor: String?): RemoteColor? {
            return if (!lightColor.isNullOrBlank() && !darkColor.isNullOrBlank()) {
                if (!isValidColor(lightColor) || !isValidColor(darkColor)) {
                    null
                } else {
                    RemoteColor(lightColor, darkColor)
                }
            } else {
                null
            }
        }

        /**
         * Only lightColor decides whether a result is returned; a bad dark color is replaced, so
         * ("#fff", "blue", "#000") gives RemoteColor("#fff", "#000").
         */
        fun createWithDefault(
            lightColor: String?,
            darkColor: String?,
            defaultDarkColor: String,
        ): RemoteColor? {
            // An invalid default throws even when lightColor is null.
            check(isValidColor(defaultDarkColor)) { "$defaultDarkColor is not valid color" }

            return when {
                lightColor.isNullOrBlank() -> null
                !isValidColor(lightColor) -> null
                else -> {
                    // A missing or invalid dark color falls back to the default one
                    RemoteColor(
                        lightColor = lightColor,
                        darkColor = if (darkColor.isNullOrBlank() || !isValidColor(darkColor)) {
                            defaultDarkColor
                        } else darkColor
                    )
                }
            }
        }
    }
}

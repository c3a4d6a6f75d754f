/*
 * Holds a three-part version number that serializes field by field.
 */
package app.update.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.splash.domain.model.AppVersion")
data class AppVersion(
        val major: Int,
        val minor: Int,
        val patch: Int
) {
    /**
     * Prints dotted text; major 2, minor 10, patch 0 gives 2.10.0.
     */
    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}

/*
 * Groups optional text and background colors. Its factory returns null when both are null, so it
 * never yields a pair with both colors absent.
 */
package app.model3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.common.domain.model.RemoteColorPair")
data class RemoteColorPair(
    val textColor: RemoteColor?,
    val backgroundColor: RemoteColor?
) {
    companion object {
        fun create(
            textColor: RemoteColor?,
            backgroundColor: RemoteColor?
        ): RemoteColorPair? {
            // takeIf runs on the companion object here and serves only as a condition gate.
            return takeIf { textColor != null || backgroundColor != null }
                ?.let {
                    RemoteColorPair(textColor, backgroundColor)
                }
        }
    }
}

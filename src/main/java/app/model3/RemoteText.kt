/*
 * Pairs text with optional colors; the factory returns null only for null text and keeps blank
 * strings.
 */
package app.model3

data class RemoteText(
    val text: String,
    val colors: RemoteColorPair?
) {
    companion object {
        fun createOrNull(
            text: String?,
            colors: RemoteColorPair?
        ): RemoteText? = text?.let { RemoteText(it, colors) }
    }
}

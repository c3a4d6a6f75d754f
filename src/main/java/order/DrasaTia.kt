/*
 * Holds a title, price-info HTML and a link. The private constructor forces creation through
 * create, which stores the URL as its external string form.
 */
package order

import kotlinx.serialization.Serializable
import java.net.URL

@Serializable
data class DrasaTia private constructor(
    val title: String?,
    val priceInfoHtml: String?,
    val url: String,
) {
    companion object {
        fun create(title: String?, priceInfoHtml: String?, url: URL): DrasaTia {
            return DrasaTia(
                title = title,
                priceInfoHtml = priceInfoHtml,
                url = url.toExternalForm(),
            )
        }
    }
}

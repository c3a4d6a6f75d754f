/*
 * Holds display data for one update source, where only the uri must be non-null.
 */
package app.security.source

import java.net.URL

data class UpdateSourceUiModel(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val logo: URL?,
    val uri: String,
)

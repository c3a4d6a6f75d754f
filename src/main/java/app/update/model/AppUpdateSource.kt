/*
 * Holds one update source as a serializable value, with a nullable subtitle and the logo as a URL.
 */
package app.update.model

import app.handlers.UrlSerializer
import app.model3.Id
import java.net.URL
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.splash.domain.model.AppUpdateSource")
data class AppUpdateSource(
        val id: Id,
        val title: String,
        val subtitle: String?,
        @Serializable(with = UrlSerializer::class)
        val logo: URL,
        val uri: String,
)

/*
 * A serializable sealed choice between a cancellation being not allowed and being allowed with a
 * reason-service address.
 */
package app.model3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import java.net.URI
import java.net.URL

@Serializable
@SerialName("com.valdetia.common.domain.model.Cancellation")
sealed interface Cancellation {

    @Serializable
    @SerialName("com.valdetia.common.domain.model.Cancellation.NotAllowed")
    data object NotAllowed : Cancellation

    @Serializable
    @SerialName("com.valdetia.common.domain.model.Cancellation.Allowed")
    data class Allowed(
        private val _reasonServiceUrl: String
    ) : Cancellation {
        /**
         * A malformed or relative string fails here, not when Allowed is built.
         */
        fun getUrl(): URL = URI(_reasonServiceUrl).toURL()

        companion object {
            fun fromUrl(reasonServiceUrl: URL): Allowed = Allowed(reasonServiceUrl.toExternalForm())
        }
    }
}

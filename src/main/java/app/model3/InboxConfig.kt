/*
 * Models the inbox setting as a closed choice between a disabled singleton and an enabled state
 * that carries a base URL and polling interval, built through a factory that falls back to
 * disabled.
 */
package app.model3

import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial names tag each subtype in encoded output, so renaming them changes what the
 * decoder expects.
 */
@Serializable
@SerialName("com.valdetia.common.domain.model.InboxConfig")
sealed interface InboxConfig {
    companion object {
        // Enabled only for a non-blank URL and a polling interval above defaultTimeout
        fun create(serviceBaseUrl: String?, pollingInterval: Duration): InboxConfig {
            return if (serviceBaseUrl.isNullOrBlank() || pollingInterval <= defaultTimeout) {
                Disabled
            } else {
                // The isNullOrBlank check lets the compiler treat serviceBaseUrl as non-null here.
                Enabled(serviceBaseUrl, pollingInterval)
            }
        }
    }

    @Serializable
    @SerialName("com.valdetia.common.domain.model.InboxConfig.Disabled")
    data object Disabled : InboxConfig

    @Serializable
    @SerialName("com.valdetia.common.domain.model.InboxConfig.Enabled")
    data class Enabled(
        @SerialName("serviceBaseUrl") val serviceBaseUrl: String,
        @SerialName("pollingInterval") val pollingInterval: Duration
    ) : InboxConfig
}

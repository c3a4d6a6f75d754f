/*
 * Models network access as one of three serializable cases: unrestricted, or a VPN warning or VPN
 * block that both carry an image URL, title and message.
 */
package app.config.feature2

import kotlinx.serialization.Serializable

@Serializable
sealed interface NetworkAccessConfig {
    @Serializable
    data object Unrestricted : NetworkAccessConfig

    @Serializable
    data class VpnWarning(
        val imageUrl: String,
        val title: String,
        val message: String,
    ) : NetworkAccessConfig

    @Serializable
    data class VpnBlocking(
        val imageUrl: String,
        val title: String,
        val message: String,
    ) : NetworkAccessConfig
}

package app.config.feature2

import app.model3.Location as Location2
import kotlin.time.Duration
import kotlinx.serialization.Serializable

@Serializable
sealed interface FenvoLioConfig {
    @Serializable
    data object Disable : FenvoLioConfig

    @Serializable
    data class Enable(
        val validationTime: Duration?,
        val lastActivatedDestinations: List<Location2>
    ) : FenvoLioConfig

    /**
     * The empty companion gives a receiver for extension functions called as
     * FenvoLioConfig.name().
     */
    companion object
}

package selfdeclaration.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null location or provider is sent as an explicit JSON null.
 */
@Serializable
data class UpdateBikerLocationProviderRequestDto(
    @SerialName("is_manual_location_enable") val isManualLocationEnable: Boolean,
    @SerialName("last_available_location") val lastAvailableLocation: PointDto?,
    @SerialName("last_location_provider") val lastLocationProvider: String?,
)

/*
 * Holds one key/value entry tied to a driver ID; every field is nullable, so readers must handle
 * missing values.
 */
package app.paperwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name replaces the default fully qualified name in serialized type
 * information.
 */
@Serializable
@SerialName("com.valdetia.useraccount.data.dto.BikerDisabilityDataDto")
data class BikerDisabilityDataDto(
    @SerialName("id")
    val id: Int?,

    @SerialName("driver_id")
    val driverId: Int?,

    @SerialName("key")
    val key: String?,

    @SerialName("value")
    val value: String?
)

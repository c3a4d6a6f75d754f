/*
 * Serializable reservation request; order id, test flag and biker id are required, while the
 * location may be null.
 */
package app.offering.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, independent of this package.
 */
@Serializable
@SerialName("com.valdetia.offering.common.data.dto.ReserveMitaFenRequest")
data class ReserveMitaFenRequest(
    @SerialName("orderId")
    val orderId: Long,
    @SerialName("testOrder")
    val isTestOrder: Boolean,
    @SerialName("bikerId")
    val bikerId: Long,
    @SerialName("location")
    val location: LocationSnapshotDto?,
)

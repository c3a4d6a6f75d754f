/*
 * Serializable payload naming biker, order and drop-off terminal; location and actionResponse may
 * be null.
 */
package proceed.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProceedToArrivedAtDropOffRequest(
    val bikerId: Long,
    val bikerPhoneNumber: String,
    val orderId: Long,
    val dropOffTerminalId: Long,
    val location: LocationSnapshotDto?,
    val actionResponse: Long?,
) {
    companion object
}

/*
 * Serializable failure payload naming the biker, order, drop-off terminal and a failure reason;
 * location and actionResponse may be null.
 */
package proceed.dto

import kotlinx.serialization.Serializable

@Serializable
data class FailProceedRequest(
    val dropOffTerminalId: Long,
    val bikerId: Long,
    val bikerPhoneNumber: String,
    val orderId: Long,
    val location: LocationSnapshotDto?,
    val actionResponse: Long?,
    val failureReason: String,
) {
    companion object
}

/*
 * Serializable order-items response; SerialName maps the wire keys showScanner and readonly onto
 * isScannable and isReadOnly, and nullable fields let the mapper apply defaults.
 */
package delivery.items.nonexpress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class NonExpressOrderItemsResponseDto(
    val totalCount: Int?,
    val verifiedCount: Int?,
    val cargos: List<NonExpressCargoDto>?,
    val failureReasons: List<NonExpressDenyReasonDto>?,
    val terminalComment: String?,
    val isDeniable: Boolean?,
    @SerialName("showScanner")
    val isScannable: Boolean?,
    @SerialName("readonly")
    val isReadOnly: Boolean?,
)

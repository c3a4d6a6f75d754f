package app.shift.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A reserved shift as the server sends it. The mapper drops it when title, description or a
 * timestamp is missing and defaults the other optional fields. Polygon points are [lng, lat] pairs.
 */
@Serializable
@SerialName("com.valdetia.shift.data.dto.reserved.ReservedShiftDto")
data class ReservedShiftDto(
    val id: Long?,
    val title: String?,
    val description: String?,
    val timeSlot: ReservedShiftSlotDto,
    val currentShift: Boolean?,
    val actionBy: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val centerName: String?,
    val url: String?,
    val maximumNumberOfCancellation: Long?,
    val minimumOnlineSecond: Long?,
    val guaranteeIncome: Long?,
    val timeZone: String?,
    val area: Long?,
    val zoneId: Long?,
    val price: Double?,
    val polygon: List<List<List<Double>>>,
)

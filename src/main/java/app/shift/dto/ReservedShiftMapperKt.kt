/*
 * Maps reserved-shift DTOs to domain ReservedShift objects. toReservedShift returns null when a
 * required text or timestamp is missing. It converts the nested slot with toReservedSlot and
 * builds a styled map polygon from the raw coordinate lists. Timestamp strings pass through
 * DomainIsoDateConverter before Instant.parse, and other missing values fall back to zero or an
 * empty string.
 */
package app.shift.dto

import app.model3.Currency
import app.model3.IdParser
import app.model3.Location
import app.model3.Polygon
import app.model3.PolygonBorder
import app.model3.PolygonColor
import app.model3.DecimalConstants
import com.valdetia.common.domain.ApiCallError
import date.DomainIsoDateConverter
import kotlinx.datetime.Instant
import shifts.ReservedShift
import shifts.ReservedShiftSlot

/**
 * Flattens every coordinate ring into one point list, so several rings become a single outline.
 */
private fun buildPolygons(reservedShift: ReservedShiftDto): Polygon {
    val pointList = mutableListOf<Location>()
    reservedShift.polygon.forEach { polygonList ->
        polygonList.forEach { loc ->
            val x = loc[1].toDouble()
            val y = loc[0].toDouble()
            // Points for which Location.create returns null are dropped silently.
            Location.create(x, y)?.let {
                pointList.add(it)
            }
        }
    }
    // Styling is fixed, and the polygon is visible even when the point list is empty.
    val polygon = Polygon(
        isVisible = true,
        pointList = pointList,
        fillColor = PolygonColor("#99061C3F", 0.5f),
        border = PolygonBorder(3f, PolygonColor("#999FBEFF"))
    )
    return polygon
}

private fun ReservedShiftSlotDto.toReservedSlot(): ReservedShiftSlot {
    // A missing slot time throws instead of returning null, so it fails the whole toReservedShift
    // call rather than skipping one shift.
    val startTime = this.startTime ?: throw ApiCallError.InvalidDataError("StartTime can not be null")
    val endTime = this.endTime ?: throw ApiCallError.InvalidDataError("EndTime can not be null")
    // An id that does not parse becomes zero, and Instant.parse throws if the converted string is
    // not ISO-8601.
    val slot: ReservedShiftSlot = ReservedShiftSlot(
        id = IdParser.toIdOrNull(this.id) ?: DecimalConstants.zero,
        startTime = Instant.parse(DomainIsoDateConverter.toIsoDateTime(startTime)),
        endTime = Instant.parse(DomainIsoDateConverter.toIsoDateTime(endTime)),
        capacity = this.capacity ?: 0,
        remaining = this.remaining ?: 0,
        availabilityStatus = this.availabilityStatus ?: "",
        actionBy = this.actionBy ?: ""
    )
    return slot
}

fun ReservedShiftDto.toReservedShift(): ReservedShift? {
    // Shifts missing any of these fields are skipped instead of failing the whole mapping
    val title = this.title ?: return null
    val description = this.description ?: return null
    val createdAt = this.createdAt ?: return null
    val updatedAt = this.updatedAt ?: return null
    // isCurrentShift is copied unchanged, numeric fields default to zero and price defaults to a
    // zero Currency.
    val res = ReservedShift(
        id = IdParser.toIdOrNull(this.id) ?: DecimalConstants.zero,
        title = title,
        description = description,
        timeSlot = this.timeSlot.toReservedSlot(),
        actionBy = this.actionBy ?: "",
        area = this.area ?: 0,
        isCurrentShift = this.currentShift,
        centerName = this.centerName ?: "",
        createdAt = Instant.parse(DomainIsoDateConverter.toIsoDateTime(createdAt)),
        updatedAt = Instant.parse(DomainIsoDateConverter.toIsoDateTime(updatedAt)),
        guaranteeIncome = this.guaranteeIncome ?: 0,
        maximumNumberOfCancellation = this.maximumNumberOfCancellation ?: 0,
        minimumOnlineSecond = this.minimumOnlineSecond ?: 0,
        price = Currency(this.price ?: 0.0),
        timeZone = this.timeZone ?: "",
        url = this.url ?: "",
        zoneId = this.zoneId ?: 0,
        polygon = buildPolygons(this)
    )
    return res
}

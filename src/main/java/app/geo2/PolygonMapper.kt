/*
 * Maps a PolygonDto to the domain Polygon, splitting its flat fields into fill, border, label and
 * center objects; every result starts visible.
 */
package app.geo2

import app.model3.PolygonBorder
import app.model3.PolygonBounds
import app.model3.PolygonColor
import app.model3.PolygonIdFactory
import app.model3.PolygonLabel
import app.model3.Polygon as Polygon2
/**
 * Builds the polygon border from the DTO's border width, color and opacity, not from any label
 * field.
 */
private fun toLabelOverlay(
    dto: PolygonDto,
) = PolygonBorder(
    width = dto.borderWidth,
    borderColor = PolygonColor(
        colorCode = dto.borderColor,
        opacity = dto.borderOpacity
    )
)

private fun toCenterPoint(dto: PolygonDto): PolygonBounds? {
    // A DTO without a center gives a Polygon with null bounds rather than a default point.
    if (dto.center !== null) {
        return PolygonBounds(
            center = dto.center
        )
    }
    return null
}

private fun toFillStyle(
    dto: PolygonDto,
) = PolygonColor(
    colorCode = dto.fillColor,
    opacity = dto.fillOpacity
)

/**
 * The label color receives only a color code, and no opacity is passed from the DTO.
 */
private fun toLabelStyle(
    dto: PolygonDto,
) = PolygonLabel(
    label = dto.label,
    size = dto.labelSize,
    color = PolygonColor(
        colorCode = dto.labelColor,
    )
)

fun PolygonDto.toPolygonShape() = Polygon2(
    id = PolygonIdFactory.create(polygonId),
    isVisible = true,
    pointList = points,
    fillColor = toFillStyle(this),
    border = toLabelOverlay(this),
    label = toLabelStyle(this),
    center = toCenterPoint(this)
)

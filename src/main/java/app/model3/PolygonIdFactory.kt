package app.model3

/**
 * Builds a polygon's [Id] from the zone id its feature carries; -1 (no zoneId on the feature)
 * gives [emptyId].
 */
object PolygonIdFactory {

    private const val NO_ZONE_ID = -1L

    fun create(zoneId: Long): Id =
        if (zoneId == NO_ZONE_ID) emptyId() else Id.LongId(zoneId)
}

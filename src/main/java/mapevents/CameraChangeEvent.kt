package mapevents

/**
 * The map's camera moved: where its centre is now and at which zoom.
 */
class CameraChangeEvent(
    id: Int,
    type: Int,
    val latitude: Double,
    val longitude: Double,
    val zoom: Float
) : MapEvent(id, type)

package mapevents

/**
 * An event of the map view: [type] tells what happened (2012 the map is ready, 2000 a camera
 * change), [id] which map sent it.
 */
open class MapEvent(val id: Int, val type: Int)

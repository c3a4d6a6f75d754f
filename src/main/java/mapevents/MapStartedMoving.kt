package mapevents

/**
 * The map's camera started moving (type 2002); [reason] 1 when the user's gesture moved it.
 */
class MapStartedMoving(id: Int, type: Int, val reason: Int) : MapEvent(id, type)

/*
 * A titled zone with an id, drawn as a list of polygons.
 */
package app.incentive.target

import app.model3.Id
import app.model3.Polygon

data class Zone(
    val id: Id,
    val title: String,
    val polygons: List<Polygon>,
)

/*
 * Serializable record pairing an Id and title with a Location2 coordinate.
 */
package fenvolio.model

import app.model3.Id
import app.model3.Location as Location2
@kotlinx.serialization.Serializable
data class FenvoLio(val id: Id, val title: String, val coordination: Location2)

/*
 * Bundles one location update's inputs: main and secondary snapshots, an optional previous
 * snapshot, engagement and antenna flags, and the theme name.
 */
package location.state

import location2.LocationSnapshot

data class BikerLocationUpdateModel(
  val mainLocationProviderData: LocationSnapshot,
  val secondaryLocations: List<LocationSnapshot>,
  val previousLocationSnapshot: LocationSnapshot?,
  val isBikerEngaged: Boolean,
  val shouldSendAntennaInformation: Boolean,
  val currentApplicationThemeName: String,
)

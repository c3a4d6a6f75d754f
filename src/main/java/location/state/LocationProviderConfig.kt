/*
 * Pairs a location provider suggestion with an icon for manual location.
 */
package location.state

data class LocationProviderConfig(
  val suggestProvider: LocationSuggestProvider,
  val manualLocation: IconResource,
)

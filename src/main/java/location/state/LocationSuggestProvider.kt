package location.state

import com.valdetia.location.domain.model.LocationClientType

/**
 * Either no suggested location provider, or a suggested location client.
 */
sealed interface LocationSuggestProvider {
  /**
   * Sealed, so a when over both cases needs no else branch.
   */
  data object NoSuggestion : LocationSuggestProvider
  data class Suggestion(val client: LocationClientType) : LocationSuggestProvider
}

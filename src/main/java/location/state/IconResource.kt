package location.state

import app.model3.Location

/**
 * The location the server suggests for manual location: present, or none.
 */
sealed interface IconResource {
  data class Present(val value: Location) : IconResource

  data object Empty : IconResource
}

package expiration

import kotlinx.datetime.Instant

/**
 * State of the self-declared (manual) location button: either a location is chosen and runs
 * until [Selected.expiresAt], or none is chosen.
 */
sealed interface ExpirationChoice {
    data class Selected(val expiresAt: Instant) : ExpirationChoice

    data class NotSelected(val isEnabled: Boolean) : ExpirationChoice
}

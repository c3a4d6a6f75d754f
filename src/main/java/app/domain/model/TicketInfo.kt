package app.domain.model

import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * Timestamps use kotlinx.datetime's Instant, not java.time.
 */
sealed interface TicketInfo {
    val destination: OfferDenyConfig

    val id: Duration

    val createdAt: Instant

    val updatedAt: Instant
}

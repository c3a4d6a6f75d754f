/*
 * Models bidding availability as three closed states. ReadyToSuggest and AlreadySuggested are
 * enabled and carry an Id, and AlreadySuggested also holds its PriceSuggestion.
 */
package app.domain.model

import app.model3.Id
import com.valdetia.offering.common.data.source.PriceSuggestion

sealed interface BiddingStatus {

    val isEnabled: Boolean
    val logIdentifier: Id

    data class ReadyToSuggest(
        override val logIdentifier: Id
    ) : BiddingStatus {
        override val isEnabled: Boolean = true
    }

    data class AlreadySuggested(
        val priceSuggestion: PriceSuggestion,
        override val logIdentifier: Id
    ) : BiddingStatus {
        override val isEnabled: Boolean = true
    }

    data object Disabled : BiddingStatus {
        override val isEnabled: Boolean = false
        /**
         * Reading this property throws IllegalStateException, so check isEnabled before reading
         * it.
         */
        override val logIdentifier: Id
            get() = error("Disabled status does not have a logIdentifier")
    }
}

/*
 * Models an offer for one order with priority, location, pooling and bidding data, aliased onto
 * OrderedTicketInfo the same way MitaFen is: timeToAccept as id, receivedTime as createdAt and
 * sentDate as updatedAt. Its create factory returns null for offers with no time left, and
 * StackedOffer groups several instances.
 */
package app.domain.model

import app.model3.RemoteText
import kotlinx.datetime.Instant
import com.valdetia.offering.common.domain.model.OfferPriority
import kotlin.time.Duration
import order.Order

/**
 * Its priority, isAtDestination and isPackagePooling feed the package extensions, and it is the
 * only type for which isTestPriority can return true.
 */
data class OnDemandOffer(
    override val order: Order,
    val denyConfig: OfferDenyConfig,
    val timeToAccept: Duration,
    val badges: BadgesRow,
    val priceBadge: RemoteText,
    val acceptBadge: RemoteText?,
    val remainingOffersBadge: RemainingOffers,
    val sentDate: Instant,
    val receivedTime: Instant,
    val isDesired: Boolean,
    val priority: OfferPriority,
    val isAtDestination: Boolean,
    val isPackagePooling: Boolean,
    val biddingStatus: BiddingStatus,
    val deliveryBy: Instant?,
) : OrderedTicketInfo {

    override val destination = denyConfig

    override val id: Duration = timeToAccept

    override val createdAt = receivedTime

    override val updatedAt = sentDate

    companion object {
        /**
         * The price parameter becomes priceBadge, and callers must handle the nullable result.
         */
        fun create(
            order: Order,
            denyConfig: OfferDenyConfig,
            timeToAccept: Duration,
            badges: BadgesRow,
            price: RemoteText,
            acceptBadge: RemoteText?,
            remainingOffers: RemainingOffers,
            sentDate: Instant,
            receivedTime: Instant,
            priority: OfferPriority,
            isAtDestination: Boolean,
            isPackagePooling: Boolean,
            isDesired: Boolean,
            biddingStatus: BiddingStatus,
            deliveryBy: Instant?,
        ): OnDemandOffer? {

            // no offer is created when there is no time left to accept it
            return if (timeToAccept.isPositive())
                // isPositive is false for zero, so 0s or -2s give null, while 1ms builds an offer
                // whose deadline falls 1ms after receivedTime.
                OnDemandOffer(
                    order = order,
                    denyConfig = denyConfig,
                    timeToAccept = timeToAccept,
                    badges = badges,
                    priceBadge = price,
                    acceptBadge = acceptBadge,
                    remainingOffersBadge = remainingOffers,
                    sentDate = sentDate,
                    receivedTime = receivedTime,
                    isDesired = isDesired,
                    priority = priority,
                    isAtDestination = isAtDestination,
                    isPackagePooling = isPackagePooling,
                    biddingStatus = biddingStatus,
                    deliveryBy = deliveryBy,
                )
            else
                null
        }
    }
}

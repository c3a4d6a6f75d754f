package elnevia

import app.clock.getClock
import app.model3.Currency
import app.model3.Id
import app.model3.IdParser
import com.valdetia.common.domain.ApiCallError
import com.valdetia.offering.common.data.source.PriceSuggestion
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

/**
 * The suggestion starts when this mapping runs; a missing bidTtl gives 30 seconds, as for the
 * bidding config, and a missing remaining count means no suggestion is left.
 */
fun toDomain(dto: PlaceBidResponseDto, requestedBid: Double, orderId: Id): PriceSuggestion {
    val bidId = dto.bidId ?: throw ApiCallError.InvalidDataError("bidId is null")
    return PriceSuggestion(
        id = IdParser.toId(bidId),
        price = Currency(requestedBid),
        orderId = orderId,
        suggestionTime = Clock.getClock().now(),
        validityDuration = (dto.bidTtl ?: 30).seconds,
        remainingSuggestions = dto.remainingBidCount ?: 0,
    )
}

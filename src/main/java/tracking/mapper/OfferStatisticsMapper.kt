/*
 * Copies the four OfferStats collections into lists on an OfferStatsDto, renaming
 * distinctReceivedOffers to distinctOffers.
 */
package tracking.mapper

import com.valdetia.common.domain.OfferStats
import com.valdetia.tracking.data.dto.OfferStatsDto

fun OfferStats.toOfferStatisticsDto(): OfferStatsDto {
    return OfferStatsDto(
        distinctOffers = this.distinctReceivedOffers.toList(),
        shownOffers = this.shownOffers.toList(),
        droppedOffers = this.droppedOffers.toList(),
        renderedOffers = this.renderedOffers.toList(),
    )
}

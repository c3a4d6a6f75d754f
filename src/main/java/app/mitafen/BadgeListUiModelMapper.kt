/*
 * Builds the text badges shown for one scheduled offer, each with a label and a colour pair.
 * createBadges checks three facts about the order in a fixed sequence and appends one badge for
 * each fact that holds. It returns all of them under the single key BadgeType.Extra. Labels are
 * read from Android string resources through the application context.
 */
package app.mitafen

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import android.content.Context
import app.model3.RemoteColor
import app.model3.RemoteColorPair
import app.model3.RemoteText
import app.offering.resources.OfferingStringResources
import app.offering.scheduled.MitaFenDetails
import app.order.options.OrderStringResources
import com.valdetia.offering.common.domain.model.BadgeType
import kotlin.time.Duration

class BadgeListUiModelMapper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Badges come out as return-to-origin, then waiting time, then relocation. When no condition
     * matches, the map still holds Extra mapped to an empty list.
     */
    fun createBadges(offer: MitaFenDetails): Map<BadgeType, List<RemoteText>> {
        val badges = mutableListOf<RemoteText>()

        if (offer.order.deliveryRoute.hasReturnToOrigin) {
            badges.add(createReturnToOriginBadge())
        }

        // isPositive leaves out both zero and negative waits, so those get no badge.
        if (offer.order.pickupWaitingTime.isPositive()) {
            badges.add(createWaitingTimeBadge(offer.order.pickupWaitingTime))
        }

        if (offer.order.drasaTia != null) {
            badges.add(createRequireRelocationBadge())
        }
        return mapOf(BadgeType.Extra to badges.toList())
    }

    private fun createRequireRelocationBadge() = RemoteText(
        context.getString(OfferingStringResources.label_require_relocation),
        RemoteColorPair.create(RemoteColor("#232832", "#232832"), RemoteColor("#F3B63D", "#F3B63D"))
    )

    /**
     * inWholeMinutes truncates the wait: 90 seconds is shown as "1" and 59 seconds as "0".
     */
    private fun createWaitingTimeBadge(waitingTime: Duration) = RemoteText(
        context.getString(
            OfferingStringResources.label_waiting_time_in_minutes,
            waitingTime.inWholeMinutes.toString()
        ),
        RemoteColorPair.create(RemoteColor("#333F58", "#333F58"), RemoteColor("#EDF0f2", "#EDF0f2"))
    )

    private fun createReturnToOriginBadge() = RemoteText(
        context.getString(OrderStringResources.label_return_to_origin),
        RemoteColorPair.create(RemoteColor("#333F58", "#333F58"), RemoteColor("#EDF0f2", "#EDF0f2"))
    )
}

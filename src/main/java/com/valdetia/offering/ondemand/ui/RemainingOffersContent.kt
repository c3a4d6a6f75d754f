package com.valdetia.offering.ondemand.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.offer.model.OfferWithPolygons
import app.theme.AppTheme
import analytics.EventPayload
import analytics.reporting.provide
import com.valdetia.common.presentation.themedColor
import com.valdetia.offering.ondemand.ui.component.RemainingOffers

/**
 * Content for [RemainingOffers] badge.
 *
 * @param offerWithPolygons Offers with polygons, defines colors.
 * @param count Offers count; the badge shows this count minus one.
 * @param onOtherOffersClick Callback, invokes on badge click.
 */
class RemainingOffersContent(
    private val offerWithPolygons: OfferWithPolygons,
    private val count: Int,
    private val onOtherOffersClick: () -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Shows [RemainingOffers] badge inside the animated visibility scope.
     * Remote colors are used when present, theme colors otherwise.
     *
     * @param p1 Animated visibility scope.
     */
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        val composer = p2
        // Must stay paired with the traceEventEnd below, which uses the same isTraceInProgress
        // check.
        if (isTraceInProgress()) {
            traceEventStart(
                -1100658895,
                p3,
                -1,
                "com.valdetia.offering.ondemand.ui.OfferPagerContent.<anonymous>.<anonymous>.<anonymous> (OfferPagerContent.kt:464)",
            )
        }
        // remainingOffers is read without a null check, while label and countColor may each be
        // null.
        val colorsProvider = offerWithPolygons.offer.remainingOffers
        val label = colorsProvider.label
        val labelColors = label?.colors
        val countColors = colorsProvider.countColor
        // Each of the four colors falls back on its own. A remote label background with no remote
        // text color gives that background with theme onSurface text.
        val labelBackground = labelColors
            ?.backgroundColor
            ?.let { getThemedColor(remoteColor = it, composer2 = composer, index = 0x0) }
            ?: AppTheme.getColorScheme(composer, AppTheme.stable).surface
        val labelText = labelColors
            ?.textColor
            ?.let { getThemedColor(remoteColor = it, composer2 = composer, index = 0x0) }
            ?: AppTheme.getColorScheme(composer, AppTheme.stable).onSurface
        val countBackground = countColors
            ?.backgroundColor
            ?.let { getThemedColor(remoteColor = it, composer2 = composer, index = 0x0) }
            ?: AppTheme.getColorScheme(composer, AppTheme.stable).primary
        val countText = countColors
            ?.textColor
            ?.let { getThemedColor(remoteColor = it, composer2 = composer, index = 0x0) }
            ?: AppTheme.getColorScheme(composer, AppTheme.stable).onPrimary
        // The click action is recreated only when the count or the callback changes.
        val changed = composer.changed(count) or composer.changed(onOtherOffersClick)
        // Composer.Empty means nothing is remembered yet, as in the first composition, so an
        // action must be created.
        var onClick = composer.rememberedValue()
        if (changed || onClick === Composer.Empty) {
            // count is captured in the action, so it is part of the change check above. Otherwise
            // the reported count would go stale.
            onClick = OtherOffersClickAction(onOtherOffersClick, count)
            composer.updateRememberedValue(onClick)
        }
        // The badge shows one less than count, so count 5 shows 4. The value is not clamped, so
        // count 0 shows -1.
        @Suppress("UNCHECKED_CAST")
        RemainingOffers(
            count = count - 1,
            onClick = onClick as () -> Unit,
            labelBackground = labelBackground,
            labelText = labelText,
            countBackground = countBackground,
            countText = countText,
            composer = composer,
            changed = 0x0,
        )
        // Closes the trace section opened at the start of this call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Clickable for [RemainingOffers].
     * Reports the click event and calls [onOtherOffersClick].
     *
     * @param onOtherOffersClick Callback, invokes on badge click.
     * @param count Offers count.
     */
    class OtherOffersClickAction(
        private val onOtherOffersClick: () -> Unit,
        private val count: Int,
    ) : () -> Unit {
        /**
         * Reports the click event and calls [onOtherOffersClick].
         */
        private fun onClick() {
            // Reporting runs before the callback, on every click.
            reportEvent(
                provide(),
                "click on other offers fab",
                block = RemainingOffersEventReporter(count),
            )
            onOtherOffersClick.invoke()
        }

        override operator fun invoke() {
            onClick()
        }

        /**
         * Fills the click event payload for [RemainingOffers].
         *
         * @param count Offers count.
         */
        class RemainingOffersEventReporter(
            private val count: Int,
        ) : (EventPayload) -> Unit {
            /**
             * Puts the remaining offers count, [count] minus one.
             */
            private fun EventPayload.report() {
                // Matches the number on the badge: count 5 puts 4.
                putInt("remaining offers", count - 1)
            }

            override operator fun invoke(p1: EventPayload) {
                p1.report()
            }
        }
    }
}

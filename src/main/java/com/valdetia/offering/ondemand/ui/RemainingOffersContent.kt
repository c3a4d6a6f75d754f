package com.valdetia.offering.ondemand.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.offer.model.OfferWithPolygons
import app.theme.ValdeTiaTheme as AppTheme
import analytics.reporting.AnalyticsProvider
import com.valdetia.common.presentation.themedColor
import com.valdetia.offering.ondemand.ui.component.RemainingOffers

/**
 * Content for [RemainingOffers] badge, shown inside the animated visibility of the pager.
 * Remote colors are used when present, theme colors otherwise.
 *
 * @param offerWithPolygons Offers with polygons, defines colors.
 * @param count Offers count; the badge shows the offers other than the current one.
 * @param onOtherOffersClick Callback, invokes on badge click.
 */
@Composable
fun RemainingOffersContent(
    offerWithPolygons: OfferWithPolygons,
    count: Int,
    onOtherOffersClick: () -> Unit,
) {
    val colorsProvider = offerWithPolygons.offer.remainingOffersBadge
    val labelColors = colorsProvider.label?.colors
    val countColors = colorsProvider.countColor
    val labelBackground = labelColors?.backgroundColor?.themedColor ?: AppTheme.colorScheme.surface
    val labelText = labelColors?.textColor?.themedColor ?: AppTheme.colorScheme.onSurface
    val countBackground = countColors?.backgroundColor?.themedColor ?: AppTheme.colorScheme.primary
    val countText = countColors?.textColor?.themedColor ?: AppTheme.colorScheme.onPrimary
    // Reports the click with the remaining offers count (count minus one), then calls
    // onOtherOffersClick.
    val onClick = remember(count, onOtherOffersClick) {
        {
            AnalyticsProvider.get().reportEvent("click on other offers fab") {
                putInt("remaining offers", count - 1)
            }
            onOtherOffersClick()
        }
    }
    RemainingOffers(
        count = count - 1,
        onClick = onClick,
        backgroundColor = labelBackground,
        textColor = labelText,
        containerColor = countBackground,
        contentColor = countText,
    )
}

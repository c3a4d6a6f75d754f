/*
 * Holds two composable lambdas as object-level values. One draws a showcase item, with a localized
 * title and description, inside a BoxScope. The other renders DashboardMapFooter with fixed
 * inputs: a FenvoLioState that is not loading and has no active destination, an
 * ExpirationChoice.Selected at a fixed instant, and constant boolean flags. Every footer callback
 * is forwarded to a private function of this object. The two lambdas share no state and need no
 * call order.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.biker.presentation.dashboard.DashboardAction
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem as ShowcaseItem
import fenvolio.model.FenvoLioState
import expiration.ExpirationChoice
import kotlinx.datetime.Instant
import com.valdetia.biker.R.string as StringResources

object DashboardMapFooterSingletonsKt {
    /**
     * The BoxScope receiver lets this item be placed inside a Box. Both strings go through
     * stringResource, so the lambda must run inside composition, where resources are available.
     */
    val `introShowCaseTargetLambda` : @Composable BoxScope.() -> Unit = {
        ShowcaseItem(
            title = stringResource(StringResources.your_current_location),
            description = stringResource(StringResources.self_declaration_showcase_description),
        )
    }

    /**
     * The state objects are built inside the lambda without remember, so they are recreated on
     * each recomposition.
     */
    val `dashboardMapFooterLambda` : @Composable () -> Unit = {
        val currentDestinationState =
            FenvoLioState(
                isLoading = false,
                activeDestination = null,
            )

        val expirationChoice = ExpirationChoice.Selected(Instant.parse("2025-07-01T08:25:00Z"))

        DashboardMapFooter(
            modifier = Modifier.padding(16.dp),
            isMyLocationVisible = true,
            useOfferOptions = false,
            isSelfDeclarationShowcaseEnabled = false,
            showIntroShowcase = true,
            fenvoLioState = currentDestinationState,
            isMyLocationEnabled = true,
            isOffline = false,
            selfDeclarationState = expirationChoice,
            eventSink = { onFooterItemSelected(it) },
            onMyLocationClick = { onCurrentLocationClick() },
            onFenvoLioClick = { onMapLayerClick() },
            onTroubleshootClick = { onRecenterClick() },
            onOfferOptionsClick = { onZoomInClick() },
            onSelfDeclarationClick = { onZoomOutClick() },
            onTimerExpired = { onReportClick() }
        )
    }

    /**
     * Receives each DashboardAction emitted through eventSink.
     */
    private fun onFooterItemSelected(action: DashboardAction) {}

    /**
     * Wired to onMyLocationClick.
     */
    private fun onCurrentLocationClick() {}

    /**
     * Wired to onFenvoLioClick.
     */
    private fun onMapLayerClick() {}

    /**
     * Wired to onTroubleshootClick.
     */
    private fun onRecenterClick() {}

    /**
     * Wired to onOfferOptionsClick.
     */
    private fun onZoomInClick() {}

    /**
     * Wired to onSelfDeclarationClick.
     */
    private fun onZoomOutClick() {}

    /**
     * Wired to onTimerExpired.
     */
    private fun onReportClick() {}

}

/*
 * Registers the offer screens (on-demand offering, price suggestion, scheduled offers list,
 * MitaFen details and shift offers) in one navigation graph and connects their callbacks to the
 * shared NavHostController. All screens share the same SnackbarHostState, and the offering and
 * details screens also share the MapOverlayState. Most back or done actions go through
 * popBackStackOrNavigateToDashboard. Starting a delivery always calls onOfferAccepted with the
 * offer id before navigating to the proceed-delivery screen.
 */
package com.valdetia.biker.presentation.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import delivery.cancellation.navigation.navigateToCancellation
import com.valdetia.biker.presentation.dashboard.DashboardDestination
import com.valdetia.biker.presentation.dashboard.popBackStackOrNavigateToDashboard
import com.valdetia.delivery.proceed.ProceedDeliveryDestination
import com.valdetia.delivery.proceed.navigateToProceedDelivery
import com.valdetia.offering.ondemand.ui.offeringScreen
import com.valdetia.offering.ondemand.ui.priceSuggestionScreen
import com.valdetia.offering.ondemand.ui.navigateToPriceSuggestion
import com.valdetia.offering.scheduled.details.presentation.MitaFenDetailsDestination
import com.valdetia.offering.scheduled.details.presentation.mitaFenDetailsScreen
import com.valdetia.offering.scheduled.list.presentation.ScheduledOffersDestination
import com.valdetia.offering.scheduled.list.presentation.scheduledOffersScreen
import com.valdetia.shift.presentation.addShiftOffersDestination
import dn.navigateToDrasaTia
import app.map.content.MapOverlayState
import app.model3.Cancellation
import app.model3.Id

fun NavGraphBuilder.addOfferNavigationGraph(
    onOfferAccepted: (Id) -> Unit,
    onCustomerSupportClick: () -> Unit,
    navController: NavHostController,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
) {
    // Finishing an offer and pressing back are handled the same way, so neither path leaves the
    // offering screen on top.
    offeringScreen(
        onOfferingDone = { navController.popBackStackOrNavigateToDashboard() },
        onBackPress = { navController.popBackStackOrNavigateToDashboard() },
        navigateToPriceSuggestion = { navParams ->
            navController.navigateToPriceSuggestion(
                navParams
            )
        },
        mapState = mapState,
        snackbarHostState = snackbarHostState,
    )
    // The back or done handler is passed by position as the first argument, and only the snackbar
    // host is named.
    priceSuggestionScreen(
        { navController.popBackStackOrNavigateToDashboard() }, snackbarHostState = snackbarHostState
    )
    // Opening details uses single-top navigation, so tapping the same offer twice does not stack
    // duplicate detail screens.
    scheduledOffersScreen(
        onShowDrasaTia = {
            navController.navigateToDrasaTia(
                it,
            )
        },
        onStartDelivery = { offerId ->
            onOfferAccepted(offerId)
            // Keep the dashboard on the back stack below the proceed screen
            navController.navigateSingleTop(
                destination = ProceedDeliveryDestination,
                destinationType = ProceedDeliveryDestination::class,
                navOptions = navOptions {
                    // popUpTo runs before the proceed screen is pushed and removes every entry
                    // above the dashboard, including the scheduled list, so back from proceed
                    // lands on the dashboard.
                    popUpTo(DashboardDestination) { inclusive = false }
                },
            )
        },
        onOfferDetailsClick = { offerId ->
            navController.navigateSingleTop(
                destination = MitaFenDetailsDestination(offerId),
                destinationType = MitaFenDetailsDestination::class,
            )
        },
        onBackPress = { navController.popBackStackOrNavigateToDashboard() },
        snackbarHostState = snackbarHostState,
    )
    // The pop happens before the push in onScheduledOffersClick, so the scheduled list replaces
    // the details screen instead of sitting above it. Unlike the list screen, onStartDelivery here
    // calls navigateToProceedDelivery without a popUpTo option.
    mitaFenDetailsScreen(
        onShowDrasaTia = {
            navController.navigateToDrasaTia(
                it
            )
        },
        onCancelReservedOffer = { deliveryId: Id, cancellation: Cancellation ->
            navController.navigateToCancellation(
                deliveryId = deliveryId,
                cancellation = cancellation,
                isDelivery = false
            )
        },
        onScheduledOffersClick = {
            navController.popBackStackOrNavigateToDashboard()
            navController.navigateSingleTop(
                destination = ScheduledOffersDestination,
                destinationType = ScheduledOffersDestination::class,
            )
        },
        mapState = mapState,
        onCustomerSupportClick = onCustomerSupportClick,
        onStartDelivery = { offerId ->
            onOfferAccepted(offerId)
            navController.navigateToProceedDelivery()
        },
        snackbarHostState = snackbarHostState,
    )
    // The shift offers destination only needs a back action and the shared snackbar host.
    addShiftOffersDestination(
        navigateBack = { navController.popBackStackOrNavigateToDashboard() },
        snackbarHostState = snackbarHostState,
    )
}

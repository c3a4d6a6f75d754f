/*
 * Wires the CalreLin screen into Compose Navigation. One extension on NavController pushes the
 * destination, and one on NavGraphBuilder registers it with Id type mappings and deep links. The
 * registered composable rebuilds the route and creates its view model through a Hilt assisted
 * factory seeded with the related delivery. It then shows either the main screen or a
 * caller-supplied delivery picker, switched by local state, and a delivery picked there reaches
 * the view model as an AttachmentChangedEvent.
 */
package com.valdetia.support.calrelin.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.NonNullableUriNavType
import com.valdetia.common.presentation.navigation.NullableUriNavType
import com.valdetia.support.media.picker.AndroidFileVideoSelector
import com.valdetia.support.media.picker.LocalPictureSelector
import com.valdetia.support.calrelin.presentation.presenter.AttachmentChangedEvent
import com.valdetia.support.calrelin.presentation.presenter.CalreLinViewModel
import app.logging2.DefaultPlugins
import app.model3.Id
import analytics.reporting.AnalyticsProvider
import app.ticket.CalreLinRequest
import kotlin.reflect.typeOf

fun NavController.navigateToCalreLin(relatedDelivery: CalreLinRequest.RelatedDelivery?) {
    // With a null relatedDelivery, both route arguments are null.
    val destination: Destination = CalreLinDestination(
        deliveryId = relatedDelivery?.id,
        customerRefId = relatedDelivery?.customerRefId,
    )
    // Read before the try so that both catch blocks can report it.
    val currentDestination = currentBackStackEntry?.destination
    try {
        // A missing back stack entry counts as not on the destination, so navigation proceeds. If
        // CalreLinDestination is already current, nothing is pushed whatever its arguments, so
        // repeated calls do not stack copies.
        val alreadyOnDestination = currentDestination?.hasRoute<CalreLinDestination>() ?: false
        if (!alreadyOnDestination) {
            navigate(destination)
        }
    } catch (exception: IllegalArgumentException) {
        // Failures are not rethrown. They are logged at debug level and sent as an analytics
        // event, and the caller gets no signal.
        DefaultPlugins.instance.debug(throwable = exception, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            // With no current destination, an empty string is reported.
            putString("current route", currentDestination?.toString().orEmpty())
        }
    } catch (exception: IllegalStateException) {
        DefaultPlugins.instance.debug(throwable = exception, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString().orEmpty())
        }
    }
}

fun NavGraphBuilder.calreLinScreen(
    onNavigateToMyTickets: (Id?) -> Unit,
    relatedDeliverySelectionScreen: @Composable (onDismiss: () -> Unit, onDeliverySelected: (Id) -> Unit) -> Unit,
    onRequestMediaPermissions: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // Id and Id? are not built-in navigation argument types, so each form gets its own NavType for
    // the route fields to be encoded and decoded.
    composable<CalreLinDestination>(
        typeMap = mapOf(
            typeOf<Id>() to NonNullableUriNavType,
            typeOf<Id?>() to NullableUriNavType,
        ),
        deepLinks = CalreLinDestination.pages.map {
            // Each entry of CalreLinDestination.pages becomes one deep link, with its URI pattern
            // built by DriverUriBuilder.
            navDeepLink { applyDeepLinkPattern(it) }
        },
    ) { backStackEntry ->
        val route = backStackEntry.toRoute<CalreLinDestination>()
        // A RelatedDelivery is passed only when the route has a deliveryId, so a customerRefId
        // without a deliveryId is dropped.
        val viewModel = hiltViewModel<CalreLinViewModel, CalreLinViewModel.Factory> { factory ->
            factory.create(
                relatedDelivery = route.deliveryId?.let { deliveryId ->
                    CalreLinRequest.RelatedDelivery(
                        id = deliveryId,
                        customerRefId = route.customerRefId,
                    )
                },
            )
        }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Held with remember, not rememberSaveable, so the picker closes again when the
        // composition is recreated.
        var isRelatedDeliverySelectionDialogVisible by remember { mutableStateOf(false) }
        if (isRelatedDeliverySelectionDialogVisible) {
            // While the picker shows, back closes it instead of leaving the screen.
            BackHandler { isRelatedDeliverySelectionDialogVisible = false }
            // Arguments are positional: first the dismiss callback, then the selection callback.
            relatedDeliverySelectionScreen(
                { isRelatedDeliverySelectionDialogVisible = false },
                { deliveryId ->
                    viewModel.eventSink(
                        AttachmentChangedEvent(
                            relatedDelivery = CalreLinRequest.RelatedDelivery(
                                id = deliveryId,
                                customerRefId = null,
                            ),
                        ),
                    )
                    // A delivery picked here carries no customerRefId; the picker closes after the
                    // event is sent.
                    isRelatedDeliverySelectionDialogVisible = false
                },
            )
        } else {
            // The picture selector is provided only to the main screen's subtree, not to the
            // picker.
            CompositionLocalProvider(
                LocalPictureSelector provides AndroidFileVideoSelector(),
            ) {
                // On submission, the caller first leaves this screen and then opens the tickets
                // list, passing the deliveryId from the original route rather than one picked in
                // the dialog.
                CalreLinScreen(
                    uiState = uiState,
                    eventSink = viewModel.eventSink,
                    onRequestMediaPermissions = onRequestMediaPermissions,
                    onBackPress = onBackPress,
                    onTicketSubmitted = {
                        onBackPress()
                        onNavigateToMyTickets(route.deliveryId)
                    },
                    onMyTicketsClick = {
                        onNavigateToMyTickets(route.deliveryId)
                    },
                    snackbarHostState = snackbarHostState,
                    onRelatedDeliverySelectionRequest = {
                        isRelatedDeliverySelectionDialogVisible = true
                    },
                )
            }
        }
    }
}

private fun NavDeepLinkDslBuilder.applyDeepLinkPattern(pattern: String) {
    // The raw pattern is turned into a full driver URI before it is used for matching.
    uriPattern = DriverUriBuilder.buildDriverUri(pattern)
}

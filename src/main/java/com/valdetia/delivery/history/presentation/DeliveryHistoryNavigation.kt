/*
 * Plugs the delivery history screen in two ways. One is a selection screen with its own title. The
 * other is a destination added to a navigation graph and reachable through deep links. Both turn
 * the clicked row into its id before calling back, so callers only ever handle ids.
 */
package com.valdetia.delivery.history.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import app.model3.Id
import app.resources3.ResourceIds

// Composable screen for delivery selection
@Composable
fun DeliverySelectionScreen(
    onDeliverySelected: (Id) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    DeliveryHistoryScreen(
        onDeliveryHistoryItemClick = { onDeliverySelected(it.id) },
        onBackPress = onBackPress,
        snackbarHostState = snackbarHostState,
        title = stringResource(ResourceIds.message_select_related_order),
    )
}

fun NavGraphBuilder.deliveryHistoryScreen(
    onDeliveryHistoryItemClick: (Id) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // One deep link is added for each entry in DeliveryHistoryDestination.paths, and
    // DriverUriBuilder turns each entry into a full URI pattern. An empty list adds none.
    composable<DeliveryHistoryDestination>(
        deepLinks = DeliveryHistoryDestination.paths.map {
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(it) }
        },
    ) {
        // No title is passed here, unlike the selection screen.
        DeliveryHistoryScreen(
            onDeliveryHistoryItemClick = { onDeliveryHistoryItemClick(it.id) },
            onBackPress = onBackPress,
            snackbarHostState = snackbarHostState,
        )
    }
}

/*
 * Shows a delivery's invoice in two places: as standalone composable content and as a bottom-sheet
 * navigation destination. Both paths get a DeliveryInvoiceViewModel from Hilt's assisted factory
 * using the delivery Id. Each then collects its uiState with lifecycle awareness and passes that
 * state and the eventSink to a stateless DeliveryInvoiceContent overload. They differ only in the
 * isDelivered flag and in where the Id comes from.
 */
package com.valdetia.delivery.invoice.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import com.valdetia.common.presentation.navigation.NonNullableUriNavType
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetDestinationBuilder
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetNavigator
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetProperties
import kotlin.reflect.typeOf
import app.model3.Id

@Composable
fun DeliveryInvoiceContent(deliveryId: Id, onConfirmClick: () -> Unit) {
    // The factory lambda hands the caller's deliveryId to the ViewModel's assisted constructor
    // parameter.
    val model = hiltViewModel<DeliveryInvoiceViewModel, DeliveryInvoiceViewModel.Factory> {
        it.create(deliveryId)
    }
    DeliveryInvoiceContent(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        eventSink = model.eventSink,
        isDelivered = true,
        onConfirmClick = onConfirmClick
    )

}

/**
 * Registers the bottom sheet on the graph; the typeMap entry is what lets navigation encode and
 * decode the route's Id argument.
 */
fun NavGraphBuilder.deliveryInvoiceDestination(onConfirmClick: () -> Unit) {
    destination(
        BottomSheetDestinationBuilder(
            bottomSheetNavigator = provider.getNavigator(BottomSheetNavigator::class.java),
            route = DeliveryInvoiceDestination::class,
            typeMap = mapOf(typeOf<Id>() to NonNullableUriNavType),
            sheetProperties = BottomSheetProperties()
        ) { backStackEntry, _ ->
            val destination = backStackEntry.toRoute<DeliveryInvoiceDestination>()
            // The Id here comes from the typed route, so it is whatever the navigate call placed
            // in DeliveryInvoiceDestination.
            val model = hiltViewModel<DeliveryInvoiceViewModel, DeliveryInvoiceViewModel.Factory> { factory ->
                factory.create(destination.deliveryId)
            }
            // isDelivered is false here, unlike the standalone content above where it is true.
            DeliveryInvoiceContent(
                uiState = model.uiState.collectAsStateWithLifecycle().value,
                eventSink = model.eventSink,
                isDelivered = false,
                onConfirmClick = onConfirmClick
            )
        }.apply {
            emptyList<NavDeepLink>().forEach { deepLink(it) }
        }
    )
}

/*
 * Holds shared Compose content for the in-ride offer list: a close icon for action slots and two
 * preview renderings of InRideOfferList. Each preview builds an InRideOfferingUiState from fake
 * offers. It connects the list's action and selection callbacks to private empty functions, so
 * interacting with a preview does nothing. Each preview is also exposed as a lambda property for
 * places that need a composable value.
 */
package com.valdetia.offering.ondemand.inridefloating.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.valdetia.common.presentation.text.UiString
import com.valdetia.offering.ondemand.inridefloating.presenter.InRideOfferEvent
import com.valdetia.offering.ondemand.inridefloating.presenter.InRideOfferingUiState

/**
 * Shared composable lambdas and preview content for the InRideOfferList composable.
 */
object InRideOfferListSingletons {
    /**
     * Close icon content for an action slot.
     */
    @Suppress("ktlint:standard:function-naming")
    val closeIconSlot: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = "Close",
        )
    }

    /**
     * Preview composable for InRideOfferList with sample offers.
     */
    @Suppress("ktlint:standard:function-naming")
    @Composable
    internal fun offerListPreview() {
        // Three fake offers with the first one selected and no user messages, so this preview
        // shows the offers-only state.
        InRideOfferList(
            offerState =
            InRideOfferingUiState(
                offerList = createFakeOfferUiModelList(count = 3),
                selectedOfferIndex = 0,
            ),
            firstActionSlot = InRideOfferListSingletons::ignoreFirstAction,
            secondActionSlot = InRideOfferListSingletons::ignoreSecondAction,
            onOfferItemSelectedSlot = InRideOfferListSingletons::ignoreOfferSelection,
        )
    }

    val offerListPreviewSlot: @Composable () -> Unit = { offerListPreview() }

    /**
     * Preview composable for InRideOfferList with error message.
     */
    @Suppress("ktlint:standard:function-naming")
    @Composable
    internal fun errorMessagePreview() {
        // One fake offer together with a non-empty userMessages list, so this preview shows a
        // sample message alongside an offer.
        InRideOfferList(
            offerState =
            InRideOfferingUiState(
                offerList =
                createFakeOfferUiModelList(
                    count = 1,
                ),
                selectedOfferIndex = 0,
                userMessages = listOf(UiString.of("خطا رخ داد")),
            ),
            firstActionSlot = InRideOfferListSingletons::ignoreFirstErrorAction,
            secondActionSlot = InRideOfferListSingletons::ignoreSecondErrorAction,
            onOfferItemSelectedSlot = InRideOfferListSingletons::ignoreErrorOfferSelection,
        )
    }

    val errorMessagePreviewSlot: @Composable () -> Unit = { errorMessagePreview() }

    /**
     * Discards the selection event; the parameter exists only to match the type of
     * onOfferItemSelectedSlot.
     */
    private fun ignoreOfferSelection(it: InRideOfferEvent) {}

    private fun ignoreErrorOfferSelection(it: InRideOfferEvent) {}

    /**
     * An empty handler that fits the no-argument action slot type.
     */
    private fun ignoreFirstAction() {
    }

    private fun ignoreSecondAction() {
    }

    private fun ignoreFirstErrorAction() {
    }

    private fun ignoreSecondErrorAction() {
    }
}

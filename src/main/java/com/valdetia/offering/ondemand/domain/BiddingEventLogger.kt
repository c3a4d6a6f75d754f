/*
 * Sends bidding analytics events through the shared analytics provider, with one public method per
 * user action. Each method calls either the single-name helper or the name-builder helper. Both
 * paths end in the builder helper, which puts "bidding" in front of every event name before
 * reporting. The object keeps no state of its own.
 */
package com.valdetia.offering.ondemand.domain

import analytics.EventNameBuilder
import analytics.EventPayload
import app.domain.model.BiddingStatus
import app.clock.getClock
import app.model3.Currency
import analytics.reporting.AnalyticsProvider
import kotlinx.datetime.Clock

internal object BiddingEventLogger {

    /**
     * The event name is "bidding" followed by the parts the builder returns, e.g. ["bidding",
     * "click on price step"]. The payload defaults to empty.
     */
    private fun reportBiddingEvent(
        builder: EventNameBuilder.() -> List<String>,
        payloadBuilder: EventPayload.() -> Unit = {}
    ) {
        AnalyticsProvider.get().reportEvent(
            nameBuilder = {
                listOf("bidding") + builder()
            },
            payloadBuilder = payloadBuilder
        )
    }

    /**
     * This is a shortcut for a one-part name. Its payload builder has no default, so events
     * without a payload use the builder overload directly.
     */
    private fun reportBiddingEvent(
        name: String,
        payloadBuilder: EventPayload.() -> Unit
    ) {
        reportBiddingEvent(
            builder = { listOf(name) },
            payloadBuilder = payloadBuilder
        )
    }

    fun reportSuggestPriceClick(previousBiddingStatus: BiddingStatus) {
        // The flag is true only when the status before this click was ReadyToSuggest, so every
        // later suggestion reports false.
        reportBiddingEvent(
            name = "click on suggest a price button",
            payloadBuilder = {
                putBoolean(
                    key = "is first suggestion",
                    value = previousBiddingStatus is BiddingStatus.ReadyToSuggest
                )
            }
        )
    }

    fun reportPriceConfirmation(
        basePrice: Currency,
        config: PriceSuggestionConfig
    ) {
        reportBiddingEvent(
            name = "click on confirm price suggestion button",
            payloadBuilder = {
                putBoolean(
                    key = "is base fare",
                    value = basePrice.value == config.basePrice.value
                )

                putLong(
                    key = "adjust price time (s)",
                    value = Clock.getClock().now().minus(config.startedAt).inWholeSeconds
                )
            }
        )
    }

    fun reportMinusClick() {
        reportBiddingEvent(
            builder = {
                of("click on minor price adjustment button", "minus")
            }
        )
    }

    fun reportPlusClick() {
        // This name matches the minus event except for its last part, and it carries no payload.
        reportBiddingEvent(
            builder = {
                of("click on minor price adjustment button", "plus")
            }
        )
    }

    fun reportPriceStepClick(step: Int) {
        reportBiddingEvent(
            name = "click on price step",
            payloadBuilder = {
                putInt(key = "number", step + 1)
            }
        )
    }

    fun reportEquipmentClick(equipment: VehicleEquipmentOption) {
        reportBiddingEvent(
            name = "click on equipment",
            payloadBuilder = {
                putString(key = "name", value = equipment.name)
                putString(key = "id", value = equipment.id.value)
            }
        )
    }
}

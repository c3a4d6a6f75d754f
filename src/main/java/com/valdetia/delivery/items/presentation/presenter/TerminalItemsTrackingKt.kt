/*
 * Builds analytics events for the terminal items screen and sends them through reportEvent. The
 * name builder starts from the "terminal items" segments, adds "click" or "error", then the given
 * name and any scope segments. Only the click variant forwards a payload builder.
 */
package com.valdetia.delivery.items.presentation.presenter

import analytics.EventPayload
import analytics.reporting.AnalyticsSession
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import terminal.items.navigation.TerminalItemsDestination

/**
 * ITEM_BASED maps to one code, and every other strategy maps to the other.
 */
internal fun TerminalItemsDestination.strategyCode(): String = if (verificationStrategy == VerificationStrategy.ITEM_BASED) "NXP-FM" else "XP"

internal fun AnalyticsSession.trackEvent(
    name: String,
    nameScope: List<String> = emptyList(),
    payloadBuilder: EventPayload.() -> Unit = {},
) = reportEvent(
    nameBuilder = { of("terminal items", "click").plus(name).plus(nameScope) },
    payloadBuilder = payloadBuilder,
)

internal fun AnalyticsSession.trackEventWithoutPayload(
    name: String,
    nameScope: List<String> = emptyList(),
) = reportEvent(
    nameBuilder = { of("terminal items", "error").plus(name).plus(nameScope) },
)

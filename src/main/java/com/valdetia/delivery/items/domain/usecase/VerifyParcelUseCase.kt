/*
 * Resolves a scanned code to a parcel id using the repository's current state and returns that
 * Result unchanged. On success, the state's shouldReportEvent flag picks the path: either report
 * an analytics event and submit the id as a terminal, or submit it as a plain parcel. A failed
 * lookup submits nothing.
 */
package com.valdetia.delivery.items.domain.usecase

import analytics.reporting.AnalyticsProvider
import eventparams.EventParamsScope
import kotlinx.coroutines.flow.first
import repository.ParcelsRepository

class VerifyParcelUseCase(private val parcelsRepository: ParcelsRepository) {

    suspend operator fun invoke(code: String): Result<String> {
        val verificationState = checkNotNull(parcelsRepository.observeState().first()) {
            "currentState Should not be null at this state of the process"
        }
        return verificationState.parcelIdFor(code).onSuccess { parcelId ->
            if (verificationState.shouldReportEvent()) {
                AnalyticsProvider.get().reportEvent {
                    buildReportEventParams(this)
                }
                parcelsRepository.submitTerminal(parcelId)
            } else {
                parcelsRepository.submitParcel(parcelId)
            }
        }
    }

    /**
     * Adds the companion's fixed item and action pair to the event built inside reportEvent.
     */
    private fun buildReportEventParams(eventParams: EventParamsScope) =
        eventParams.addParams(EVENT_ITEM, EVENT_ACTION)

    private companion object {
        const val EVENT_ITEM = "terminal items"
        const val EVENT_ACTION = "submit parcels"
    }
}

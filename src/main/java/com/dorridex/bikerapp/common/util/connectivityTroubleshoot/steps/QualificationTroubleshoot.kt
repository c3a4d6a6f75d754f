/*
 * Runs one step of a connectivity troubleshooting chain: it asks the biker repository whether the
 * biker is qualified for offers and publishes the result as a ConnectivityState. Each performCheck
 * call first publishes Begin, waits a second and shows a toast. It then counts the attempt, so
 * this instance stops calling the API and reports once three attempts have been used. A failed
 * call asks for an API retry, an empty record list means success, and any records mean a
 * qualification failure.
 */
package com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps

import android.content.Context
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityState
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.TroubleshootChainLink
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportTroubleshootBikerQualification
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.valdetia.bikerapp.R
import kotlinx.coroutines.delay

class QualificationTroubleshoot(
    private val bikerRepository: BikerRepository,
    eventManager: EventManager,
    context: Context,
    prefs: AppPreferences,
    link: TroubleshootChainLink?
) : TroubleshootChainLink(
    false,
    eventManager,
    context,
    prefs,
    link
) {

    constructor(
        bikerRepository: BikerRepository,
        eventManager: EventManager,
        context: Context,
        prefs: AppPreferences,
        next: () -> TroubleshootChainLink
    ) : this(bikerRepository, eventManager, context, prefs, next())

    private var attempts = 0

    override val id = R.id.troubleshoot_qualification

    override suspend fun performCheck() {
        updateState(ConnectivityState.Begin)
        delay(1000)
        toastAndDelay("BIKER QUALIFICATION API")
        // Calls 1 to 3 increment the counter and go on to the API. The fourth and every later call
        // on the same instance reports instead, since attempts is never reset here.
        if (attempts < 3) {
            attempts++
        } else {
            eventManager.reportTroubleshootBikerQualification(
                desc = "Failed to get qualification check result after 3 attempts"
            )
            updateState(ConnectivityState.report())
            return
        }

        when (val qualifiedResource = bikerRepository.isQualifiedForOffer()) {
            is Resource.Failure -> {
                updateState(ConnectivityState.apiRetry())
            }
            is Resource.Success -> {
                // Null data or null records count as zero records, so the biker is treated as
                // qualified. For example, data = null gives size 0 and the success message.
                if ((qualifiedResource.data?.records?.size ?: 0) == 0) {
                    updateState(
                        ConnectivityState.success(R.string.msg_success_troubleshoot_offer_qualification)
                    )
                } else {
                    // Each record is a reason for disqualification, and their
                    // connectivitySummaryType values are joined with ", " for the event.
                    eventManager.reportTroubleshootBikerQualification(
                        desc = "Biker is not qualified: ${qualifiedResource.data?.records?.map { 
                            it.connectivitySummaryType 
                        }?.joinToString(", ") ?: "NA"}"
                    )
                    // The !! holds here because a non-empty records list was just read from this
                    // data.
                    updateState(ConnectivityState.qualificationFailure(qualifiedResource.data!!))
                }
            }
            else -> Unit
        }
    }
}

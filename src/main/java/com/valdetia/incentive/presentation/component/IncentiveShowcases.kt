/*
 * Maps every showcase key to a composable from IncentiveSingletons, so callers can fetch a
 * screen's showcase by key.
 */
package com.valdetia.incentive.presentation.component

import androidx.compose.runtime.Composable
import showcase.IncentiveSingletons

class IncentiveShowcases {

    enum class ShowcaseKey {
        DASHBOARD,
        ONGOING_TAB,
        HISTORY_TAB,
        DETAILS,
        TIMER,
        CALL_SUPPORT
    }

    private val showcases = mapOf<ShowcaseKey, @Composable () -> Unit>(
        ShowcaseKey.DASHBOARD to IncentiveSingletons.dashboardShowcase,
        ShowcaseKey.ONGOING_TAB to IncentiveSingletons.ongoingTabShowcase,
        ShowcaseKey.HISTORY_TAB to IncentiveSingletons.historyTabShowcase,
        ShowcaseKey.DETAILS to IncentiveSingletons.detailsShowcase,
        ShowcaseKey.TIMER to IncentiveSingletons.timerShowcase,
        ShowcaseKey.CALL_SUPPORT to IncentiveSingletons.callSupportShowcase
    )

    /**
     * Every enum key has an entry in the map. Null comes back only if a key is added to the enum
     * without one.
     */
    @Composable
    fun getShowcase(key: ShowcaseKey): (@Composable () -> Unit)? = showcases[key]
}

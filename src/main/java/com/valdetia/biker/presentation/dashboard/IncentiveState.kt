/*
 * Holds dashboard incentive visibility, its title and the incentive showcase key with a show flag.
 */
package com.valdetia.biker.presentation.dashboard

import com.valdetia.showcase.domain.ShowcaseKey

data class IncentiveState(
    val isIncentiveAvailable: Boolean = false,
    val title: String = "",
    val shouldShowShowcasePair: Pair<ShowcaseKey, Boolean> = Pair(ShowcaseKey.IncentiveDashboard, false)
)

package com.valdetia.incentive.presentation.presenter

import app.plan.ui.PlanUiModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.incentive.presentation.model.PlanTab
import com.valdetia.showcase.domain.ShowcaseKey

/** What the incentives screen asks of [IncentiveViewModel]. */
sealed interface IncentiveEvent {
    data class PlanClicked(val plan: PlanUiModel) : IncentiveEvent
    data class ShowcasesShown(val keys: Set<ShowcaseKey>) : IncentiveEvent
    data object CustomerSupportClicked : IncentiveEvent
    data class TabSelected(val tab: PlanTab) : IncentiveEvent
    data class MessageShown(val message: UiString) : IncentiveEvent
}

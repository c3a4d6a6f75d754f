/*
 * Holds the immutable state of the incentives screen: the selected tab, paging flows for current
 * and past plans, an optional plan shown in detail, showcase visibility per key and pending user
 * messages.
 */
package com.valdetia.incentive.presentation.presenter

import androidx.paging.PagingData
import com.valdetia.incentive.presentation.model.PlanTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import app.plan.ui.PlanUiModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.showcase.domain.ShowcaseKey

data class IncentiveUiState(
    val selectedPlanTab: PlanTab? = null,
    val isConfigDisabled: Boolean = false,
    val plans: Flow<PagingData<PlanUiModel>> = emptyFlow(),
    val plansHistory: Flow<PagingData<PlanUiModel>> = emptyFlow(),
    val planDetails: PlanUiModel? = null,
    val shouldShowShowcaseMap: Map<ShowcaseKey, Boolean> = emptyMap(),
    val userMessages: List<UiString> = emptyList(),
)

/*
 * Immutable app menu screen state whose defaults describe the first render: loading, with no menu
 * items or messages, the loyalty showcase counted as done and the loyalty config disabled.
 */
package com.valdetia.appmenu.presentation.presenter

import app.biker.BikerInfo
import com.valdetia.appmenu.presentation.screen.MenuItem
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.domain.model.CampaignState

/**
 * An instance built with no arguments uses these defaults; campaignState is the only nullable
 * field that starts non-null, as ACTIVE.
 */
data class AppMenuUiState(
    val menuItems: List<MenuItem> = emptyList(),
    val userMessages: List<UiString> = emptyList(),
    val bikerInfo: BikerInfo? = null,
    val remainingTimeMessage: String? = null,
    val isLoyaltyShowcaseDone: Boolean = true,
    val isLoyaltyConfigEnabled: Boolean = false,
    val score: String? = null,
    val campaignState: CampaignState? = CampaignState.ACTIVE,
    val isLoading: Boolean = true,
    val bikerTierIconUrl: String = "",
    val versionNumber: String = "",
    val shouldShowAppMenuProfileShowcase: Boolean = false,
)

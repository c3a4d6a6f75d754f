/*
 * Holds one immutable snapshot of the connectivity troubleshoot screen. It carries queued user
 * messages and flags asking the UI to open helpers, device settings or a report dialog. It also
 * keeps one TroubleshootState for the overall run and one for each check step.
 */
package com.valdetia.connectivitytroubleshoot.presentation

import android.content.Intent
import com.valdetia.common.presentation.text.UiString

/**
 * Every field has a default, so ConnectivityTroubleshootUiState() is the starting screen: no
 * messages, no pending requests, and all six step states at InitialState.
 */
internal data class ConnectivityTroubleshootUiState(
    val userMessages: List<UiString> = emptyList(),
    val shouldOpenLocationPrecisionHelper: Boolean = false,
    val shouldOpenBanBlockHelper: Boolean = false,
    val blockReasons: List<account.restriction.BlockReason>? = null,
    val isActualOfferReceived: Boolean = false,
    val shouldEnableDeviceNetwork: Boolean = false,
    val deviceNetworkIntent: Intent? = null,
    val shouldEnableDeviceGPS: Boolean = false,
    val deviceGPSIntent: Any? = null,
    val shouldShowReportDialog: Boolean = false,

    // Troubleshoot states for each step
    val generalTroubleshootState: TroubleshootState = TroubleshootState.InitialState,
    val prerequisitesState: TroubleshootState = TroubleshootState.InitialState,
    val locationState: TroubleshootState = TroubleshootState.InitialState,
    val connectionState: TroubleshootState = TroubleshootState.InitialState,
    val qualificationState: TroubleshootState = TroubleshootState.InitialState,
    val testOfferState: TroubleshootState = TroubleshootState.InitialState,
)

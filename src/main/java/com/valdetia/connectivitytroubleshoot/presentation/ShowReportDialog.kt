package com.valdetia.connectivitytroubleshoot.presentation

import kotlinx.coroutines.flow.update

internal suspend fun ConnectivityTroubleshootViewModel.showReportDialog() {
    // Sets only the dialog flag. copy keeps every other field, and update applies the change
    // atomically.
    uiStateFlow.update { current ->
        current.copy(
            shouldShowReportDialog = true
        )
    }
}

package com.valdetia.connectivitytroubleshoot.presentation

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.text.toUserMessage
import reporting.analyticsProvider

private suspend fun ConnectivityTroubleshootViewModel.goOnline() {
    try {
        analyticsProvider().reportEvent(
            "going online",
        ) {
            putString("screen", "troubleshoot")
        }

        // If this throws ApiCallError, the troubleshoot rerun is skipped. The analytics event is
        // already sent.
        updateBikerOnlineStatus.invoke(true)

        invokeTroubleshoot()
    } catch (e: ApiCallError) {
        // Only ApiCallError is shown to the user. Other exceptions propagate.
        e.toUserMessage().appendMessageFor()
    }
}

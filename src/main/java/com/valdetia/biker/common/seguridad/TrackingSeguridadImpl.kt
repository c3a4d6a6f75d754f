package com.valdetia.biker.common.seguridad

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import app.handlers.TrackingSecurityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import analytics.reporting.AnalyticsProvider
import reporting.reportEvent

class TrackingSeguridadImpl(
    private val scope: CoroutineScope,
    private val getUserIdUseCase: GetUserIdUseCase
) : TrackingSecurityUtils {
    override fun sendReport() {
        scope.launch {
            getUserIdUseCase()?.value?.let { userId ->
                AnalyticsProvider.reporter().reportEvent(
                    builder = {
                        of(
                            eventName = Base64Decoder.decode(""),
                            eventSubName = Base64Decoder.decode("")
                        ) + userId
                    }
                )
            }
        }
    }
}

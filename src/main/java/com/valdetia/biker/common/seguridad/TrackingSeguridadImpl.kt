/*
 * Sends a fixed analytics event, named by a decoded group and action with the user id appended,
 * without blocking the caller.
 */
package com.valdetia.biker.common.seguridad

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import app.handlers.TrackingSecurityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import analytics.reporting.AnalyticsProvider

class TrackingSeguridadImpl @javax.inject.Inject constructor(
    private val scope: CoroutineScope,
    private val getUserIdUseCase: GetUserIdUseCase
) : TrackingSecurityUtils {
    override fun sendReport() {
        // The work runs in the injected scope, so sendReport returns at once. Nothing is sent if
        // the scope is cancelled or no user id is found.
        scope.launch {
            getUserIdUseCase()?.let { userId ->
                AnalyticsProvider.get().reportEvent(
                    nameBuilder = {
                        of(
                            group = Base64Decoder.decode(""),
                            action = Base64Decoder.decode("")
                        ) + userId
                    }
                )
            }
        }
    }
}

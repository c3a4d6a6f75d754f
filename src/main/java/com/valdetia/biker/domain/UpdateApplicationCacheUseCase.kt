/*
 * Refreshes cached application data according to a notification type: config updates reload remote
 * config, while identity updates reload config, run the session-clearing use case and then refresh
 * the account profile.
 */
package com.valdetia.biker.domain

import com.valdetia.common.domain.ApiCallError
import javax.inject.Inject
import com.valdetia.config.domain.usecase.RefreshRemoteConfigUseCase
import com.valdetia.messaging.repository.domain.model.NotificationType
import com.valdetia.useraccount.domain.usecase.ClearSessionUseCase
import com.valdetia.useraccount.domain.usecase.RefreshAccountUseCase
import analytics.reporting.AnalyticsProvider

class UpdateApplicationCacheUseCase @Inject constructor(
    private val refreshRemoteConfigUseCase: RefreshRemoteConfigUseCase,
    private val refreshBikerProfile: RefreshAccountUseCase,
    private val increaseProfileCacheCounterUseCase: ClearSessionUseCase
) {
    suspend operator fun invoke(type: NotificationType = NotificationType.IDENTITY_UPDATE) {
        try {
            if (type == NotificationType.CONFIG_UPDATE) {
                refreshRemoteConfigUseCase()
            }
            // Every type except IDENTITY_UPDATE stops here, so CONFIG_UPDATE has already refreshed
            // config once and other types do nothing.
            if (type != NotificationType.IDENTITY_UPDATE) return
            refreshRemoteConfigUseCase()
            increaseProfileCacheCounterUseCase.execute()
            refreshBikerProfile.execute()
        } catch (error: ApiCallError) {
            // An ApiCallError at any step is reported and swallowed, and the steps after it are
            // skipped.
            AnalyticsProvider.get().reportError(error, "caught exception", "")
        }
    }
}

/*
 * Refreshes the remote configuration, reads it back and stores delivery readiness from it. Each
 * step suspends in turn, so the store sees the refreshed values.
 */
package com.valdetia.biker.domain

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.config.domain.usecase.RefreshRemoteConfigUseCase
import com.valdetia.delivery.proceed.usecase.StoreReadyToDeliveryUseCase
import remoteconfig.RemoteConfig

class RecoverFromUpdateOnlineStatusErrorUseCase(
    private val refreshRemoteConfigUseCase: RefreshRemoteConfigUseCase,
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val resetDeliveryListUseCase: StoreReadyToDeliveryUseCase,
) {
    suspend operator fun invoke() {
        refreshRemoteConfigUseCase()
        val remoteConfig: RemoteConfig = getRemoteConfigUseCase.fetch()
        resetDeliveryListUseCase.store(remoteConfig)
    }
}

package com.valdetia.biker.common.seguridad

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import app.device2.DeviceInfoProvider
import app.config.feature2.EmptyConfig

class CanDismissLocationHint(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val getRemoteConfig: FetchRemoteConfigUseCase
) {
    suspend operator fun invoke(): Boolean {
        return if (getRemoteConfig.fetch().fakeLocationConfig is EmptyConfig.EmptyConfigEnabled) true
            else deviceInfoProvider.hasMockLocation().not()
    }
}

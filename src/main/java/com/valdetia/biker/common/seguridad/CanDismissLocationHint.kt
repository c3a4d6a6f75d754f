/*
 * Returns true when remote config's fakeLocationConfig is EmptyConfig.Enabled; otherwise returns
 * true only if SeguridadImpl reports mock location as off.
 */
package com.valdetia.biker.common.seguridad

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import app.config.feature2.EmptyConfig

class CanDismissLocationHint(
    private val seguridad: SeguridadImpl,
    private val getRemoteConfig: FetchRemoteConfigUseCase
) {
    suspend operator fun invoke(): Boolean {
        return if (getRemoteConfig.fetch().fakeLocationConfig is EmptyConfig.Enabled) true
            else seguridad.isMockLocationEnabled().not()
    }
}

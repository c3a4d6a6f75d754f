package com.valdetia.appmetrica.domain.usecase

import android.app.Application
import javax.inject.Inject
import com.valdetia.appmetrica.withFeature
import com.valdetia.experiment.InRideExperiments
import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter
import com.yandex.varioqub.config.Varioqub
import com.yandex.varioqub.config.VarioqubSettings

public class VarioqubInitializer @Inject constructor(
    private val application: Application,
) {
    public fun initialize() {
        val builder = VarioqubSettings
            .Builder("appmetrica.YOUR_APPMETRICA_APP_ID")

        // Every experiment's serialized default must be added before build, or the built settings
        // will not include it.
        InRideExperiments.experimentList.forEach { feature ->
            builder.withFeature(feature)
        }

        val config = builder
            .withThrottleInterval(2)
            .build()

        // Varioqub.init runs before activateConfig. This activation does not wait for completion,
        // unlike activateConfigAwait.
        Varioqub.init(config, AppMetricaAdapter(application), application)
        Varioqub.activateConfig()
    }
}

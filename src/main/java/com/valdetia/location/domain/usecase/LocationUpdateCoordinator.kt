package com.valdetia.location.domain.usecase

import app.logging2.DefaultPlugins
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.model.LocationClientType
import location2.LocationClientConfiguration
import javax.inject.Inject
import javax.inject.Singleton

// One instance, so that @Synchronized keeps configuration changes from overlapping.
@Singleton
class LocationUpdateCoordinator @Inject constructor(
    private val repository: LocationRepository
) {

    /**
     * در این کلاس قصد داریم new Configuration , MixLocation  را برای LocationRepository ست کنیم
     *
     * */
    @Synchronized
    fun applyConfig(
        type: LocationClientType,
        config: LocationClientConfiguration,
        isMixLocation: Boolean,
        autoStart: Boolean
    ) {
        // Client type is switched before the new config is set; the returned flag feeds only the
        // warning below.
        val isOnline: Boolean = repository.switchProvider(type, isMixLocation)
        repository.configure(config)

        if (autoStart) {
            if (!isOnline) {
                DefaultPlugins.instance.warning("LocationBug", message = "Wired State! Biker is online and auto start false")
            }
           // Start runs whenever autoStart is true, even if the flag is false; the warning only
           // logs that case.
           repository.start()
        }
    }
}

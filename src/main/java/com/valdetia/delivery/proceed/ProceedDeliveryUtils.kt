/*
 * Lookup helpers over delivery lists, plus the remote-config check that the in-ride offer filter
 * uses.
 */
package com.valdetia.delivery.proceed

import app.model3.Id
import com.valdetia.delivery.proceed.model.Delivery
import com.valdetia.experiment.InRideExperiments
import featureflags.isEnabled
import app.config.feature2.AtDestinationOfferingConfig
import remoteconfig.RemoteConfig

/**
 * Alias of findDeliveryById: the first delivery with that id, or null; with duplicate ids the
 * first one wins.
 */
fun List<Delivery>.getDeliveryById(id: Id): Delivery? = findDeliveryById(id)

fun List<Delivery>.findDeliveryById(id: Id): Delivery? = this.firstOrNull { it.id == id }

// An unset floating flag in the config falls back to the in-ride experiment.
fun RemoteConfig.isDeliveryExperimentEnabled(): Boolean =
    (this.atDestinationOfferingConfig as? AtDestinationOfferingConfig.Enabled)
        ?.let {
            // Any config other than Enabled gives false.
            it.isFloatingEnabled ?: InRideExperiments
                .inRideFloatingExperiment
                .isEnabled()
        }
        ?: false

/*
 * A function that looks up a LocationProvider in the global Koin container with the stored
 * qualifier and parameters, each time it is invoked.
 */
package com.valdetia.bikerapp.common.util.event

import com.dorridex.bikerapp.common.util.location.LocationProvider
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LocationProviderInject(private val qualifier: Qualifier?, parameters: ParametersDefinition?) :
    () -> LocationProvider by {
        org.koin.java.KoinJavaComponent.getKoin().get(qualifier, parameters)
    }

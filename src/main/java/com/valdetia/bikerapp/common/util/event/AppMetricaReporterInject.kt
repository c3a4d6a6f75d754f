/*
 * A function that looks up AppPreferences in the global Koin container with the stored qualifier
 * and parameters, each time it is invoked.
 */
package com.valdetia.bikerapp.common.util.event

import com.dorridex.bikerapp.common.util.AppPreferences
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppMetricaReporterInject(private val qualifier: Qualifier?, parameters: ParametersDefinition?) :
    () -> AppPreferences by {
        org.koin.java.KoinJavaComponent.getKoin().get(qualifier, parameters)
    }

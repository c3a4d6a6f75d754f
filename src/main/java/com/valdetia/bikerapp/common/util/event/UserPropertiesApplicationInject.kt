/*
 * A function that looks up the Application in the global Koin container with the stored qualifier
 * and parameters, on every call.
 */
package com.valdetia.bikerapp.common.util.event

import android.app.Application
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserPropertiesApplicationInject(private val qualifier: Qualifier?, parameters: ParametersDefinition?) :
    () -> Application by {
        org.koin.java.KoinJavaComponent.getKoin().get(qualifier, parameters)
    }

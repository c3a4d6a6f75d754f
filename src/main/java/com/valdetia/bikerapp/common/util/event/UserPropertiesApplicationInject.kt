package com.valdetia.bikerapp.common.util.event

import android.app.Application
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Each call resolves the Application from Koin with the stored qualifier and parameters.
 */
class UserPropertiesApplicationInject(private val qualifier: Qualifier?, parameters: ParametersDefinition?) :
    () -> Application by {
        o.d.d.a.a().get(qualifier, parameters)
    }

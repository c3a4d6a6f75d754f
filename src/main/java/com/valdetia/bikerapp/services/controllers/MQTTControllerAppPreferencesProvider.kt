package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.common.util.AppPreferences

/**
 * Builds a fresh lookup on every call and caches nothing; qualifier and parameters may be null.
 */
@Suppress("PropertyName", "FunctionName")
class MQTTControllerAppPreferencesProvider(
  private val qualifier: org.koin.core.qualifier.Qualifier?,
  private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> AppPreferences {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): AppPreferences =
    org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(AppPreferences::class, qualifier, parameters)
}

package com.valdetia.bikerapp.services.controllers

import android.app.Application

/**
 * Each call resolves again with nothing cached; qualifier and parameters may be null.
 */
@Suppress("PropertyName", "FunctionName")
class LocationControllerApplicationProvider(
  private val qualifier: org.koin.core.qualifier.Qualifier?,
  private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> Application {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): Application =
    org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(Application::class, qualifier, parameters)
}

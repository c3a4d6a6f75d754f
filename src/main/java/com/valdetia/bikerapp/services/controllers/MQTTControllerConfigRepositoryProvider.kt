package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.data.repository.ConfigRepository

/**
 * Builds a fresh lookup on every call and caches nothing; qualifier and parameters may be null.
 */
@Suppress("PropertyName", "FunctionName")
class MQTTControllerConfigRepositoryProvider(
  private val qualifier: org.koin.core.qualifier.Qualifier?,
  private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> ConfigRepository {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): ConfigRepository =
    org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(ConfigRepository::class, qualifier, parameters)
}

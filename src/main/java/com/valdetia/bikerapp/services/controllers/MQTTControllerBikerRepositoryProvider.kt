package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.data.repository.BikerRepository

/**
 * Builds a fresh lookup on every call and caches nothing; qualifier and parameters may be null.
 */
@Suppress("PropertyName", "FunctionName")
class MQTTControllerBikerRepositoryProvider(
  private val qualifier: org.koin.core.qualifier.Qualifier?,
  private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> BikerRepository {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): BikerRepository =
    org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(BikerRepository::class, qualifier, parameters)
}

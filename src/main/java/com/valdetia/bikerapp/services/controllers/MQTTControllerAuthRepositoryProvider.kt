package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.data.repository.AuthRepository

/**
 * Builds a fresh lookup on every call and caches nothing; qualifier and parameters may be null.
 */
@Suppress("PropertyName", "FunctionName")
class MQTTControllerAuthRepositoryProvider(
  private val qualifier: org.koin.core.qualifier.Qualifier?,
  private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> AuthRepository {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): AuthRepository =
    org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(AuthRepository::class, qualifier, parameters)
}

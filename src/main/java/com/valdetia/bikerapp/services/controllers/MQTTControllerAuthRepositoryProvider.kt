package com.valdetia.bikerapp.services.controllers

import com.valdetia.bikerapp.data.repository.AuthRepository

/**
 * Builds a fresh lookup on every call and caches nothing; qualifier and parameters may be null.
 */
@Suppress("PropertyName", "FunctionName")
class MQTTControllerAuthRepositoryProvider(
  private val qualifier: org.koin.core.j.a?,
  private val parameters: (() -> Any?)?
) : () -> AuthRepository {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): AuthRepository =
    o.d.d.a.a().g().j().g(AuthRepository::class, qualifier, parameters)
}

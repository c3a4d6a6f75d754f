package com.valdetia.bikerapp.services.controllers

import com.valdetia.bikerapp.data.repository.ConfigRepository

/**
 * Builds a fresh lookup on every call and caches nothing; qualifier and parameters may be null.
 */
@Suppress("PropertyName", "FunctionName")
class MQTTControllerConfigRepositoryProvider(
  private val qualifier: org.koin.core.j.a?,
  private val parameters: (() -> Any?)?
) : () -> ConfigRepository {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): ConfigRepository =
    o.d.d.a.a().g().j().g(ConfigRepository::class, qualifier, parameters)
}

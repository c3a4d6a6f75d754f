package com.valdetia.bikerapp.services.controllers

import com.valdetia.bikerapp.data.repository.BikerRepository

/**
 * Builds a fresh lookup on every call and caches nothing; qualifier and parameters may be null.
 */
@Suppress("PropertyName", "FunctionName")
class LocationControllerBikerRepositoryProvider(
  private val qualifier: org.koin.core.j.a?,
  private val parameters: (() -> Any?)?
) : () -> BikerRepository {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): BikerRepository =
    o.d.d.a.a().g().j().g(BikerRepository::class, qualifier, parameters)
}

package com.valdetia.bikerapp.services.controllers

import com.valdetia.bikerapp.common.util.AppPreferences

/**
 * Builds a fresh lookup on every call and caches nothing; qualifier and parameters may be null.
 */
@Suppress("PropertyName", "FunctionName")
class MQTTControllerAppPreferencesProvider(
  private val qualifier: org.koin.core.j.a?,
  private val parameters: (() -> Any?)?
) : () -> AppPreferences {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): AppPreferences =
    o.d.d.a.a().g().j().g(AppPreferences::class, qualifier, parameters)
}

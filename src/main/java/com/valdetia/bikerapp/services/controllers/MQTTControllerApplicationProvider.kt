package com.valdetia.bikerapp.services.controllers

import android.app.Application

/**
 * Each call resolves again with nothing cached; qualifier and parameters may be null.
 */
@Suppress("PropertyName", "FunctionName")
class MQTTControllerApplicationProvider(
  private val qualifier: org.koin.core.j.a?,
  private val parameters: (() -> Any?)?
) : () -> Application {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): Application =
    o.d.d.a.a().g().j().g(Application::class, qualifier, parameters)
}

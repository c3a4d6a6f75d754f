package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.common.notification.NotificationDispatcher

/**
 * Used as a lazy factory: every invoke repeats the lookup, and qualifier and parameters may be
 * null.
 */
@Suppress("PropertyName", "FunctionName")
class LocationControllerNotificationDispatcherProvider(
  private val qualifier: org.koin.core.qualifier.Qualifier?,
  private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : () -> NotificationDispatcher {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): NotificationDispatcher =
    org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(NotificationDispatcher::class, qualifier, parameters)
}

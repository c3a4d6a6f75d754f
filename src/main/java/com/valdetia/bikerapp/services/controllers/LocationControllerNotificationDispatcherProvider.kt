package com.valdetia.bikerapp.services.controllers

import com.valdetia.bikerapp.common.notification.NotificationDispatcher

/**
 * Used as a lazy factory: every invoke repeats the lookup, and qualifier and parameters may be
 * null.
 */
@Suppress("PropertyName", "FunctionName")
class LocationControllerNotificationDispatcherProvider(
  private val qualifier: org.koin.core.j.a?,
  private val parameters: (() -> Any?)?,
) : () -> NotificationDispatcher {
  // Resolves the dependency from the root scope of the global Koin instance.
  override fun invoke(): NotificationDispatcher =
    o.d.d.a.a().g().j().g(NotificationDispatcher::class, qualifier, parameters)
}

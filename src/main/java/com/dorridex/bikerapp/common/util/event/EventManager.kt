package com.dorridex.bikerapp.common.util.event

import org.koin.java.KoinJavaComponent

fun getEventManager(): AnalyticsTracker = eventManagerLazy.value

/**
 * The tracker is resolved from Koin on the first call and reused afterwards, so Koin must be
 * started before that.
 */
private val eventManagerLazy: Lazy<AnalyticsTracker> = lazy {
    KoinJavaComponent.getKoin().get<AnalyticsTracker>()
}

/**
 * The tracker as the app's classes are given it.
 */
interface EventManager : AnalyticsTracker

package com.valdetia.location.data.source.providerinterface

import location2.ProviderResult

interface ProviderLifecycle {
    /**
     * Suspending: the result comes back directly or after resuming via continuation.
     */
    suspend fun requestLocation(): ProviderResult

    fun refreshLocation(highAccuracy: Boolean)
}

package com.valdetia.location.data.source.providerinterface;

import kotlin.coroutines.Continuation;

public interface ProviderLifecycle {
    /**
     * Suspending: the result comes back directly or after resuming via continuation.
     */
    Object requestLocation(Continuation continuation);
}

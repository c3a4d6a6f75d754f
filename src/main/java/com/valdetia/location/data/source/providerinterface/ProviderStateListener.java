package com.valdetia.location.data.source.providerinterface;

import com.valdetia.location.domain.model.LocationClientType;

/**
 * Read-only queries: the client type and whether it is available.
 */
public interface ProviderStateListener {
    LocationClientType getClientType();

    boolean isSupported();
}

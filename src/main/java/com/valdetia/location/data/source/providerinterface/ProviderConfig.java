package com.valdetia.location.data.source.providerinterface;

import kotlinx.coroutines.flow.Flow;

import client.config.ClientConfig;

import location2.LocationSnapshot;

/**
 * Mixes immediate reads with a Flow; only getLocationFlow delivers values over time.
 */
public interface ProviderConfig {
    ClientConfig getLastLocation();

    LocationSnapshot getState();

    boolean isLocationValid(ClientConfig cachedLocation);

    Flow getLocationFlow();

    void setEnabled(boolean enabled);
}

/*
 * Describes a location client by name and type and accepts a configuration object as its update
 * listener.
 */
package com.valdetia.location.domain;

import com.valdetia.location.domain.model.LocationClientType;

import location2.LocationClientConfiguration;

public interface LocationClientConfig {
    String getName();

    LocationClientType getType();

    void setUpdateListener(LocationClientConfiguration listener);
}

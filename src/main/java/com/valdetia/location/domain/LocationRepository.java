package com.valdetia.location.domain;

import com.valdetia.location.domain.model.LocationClientType;

/**
 * Implementers must satisfy all four inherited contracts plus the members below.
 */
public interface LocationRepository extends LocationStateProvider, LocationReadiness, LocationClientConfig, LocationRequester {
    LocationClientType getTTC();

    boolean isRunning();

    void setClientType(LocationClientType clientType);

    boolean switchClient(LocationClientType clientType, boolean updateActive);

    void start();

    void stop();
}

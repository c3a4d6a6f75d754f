/*
 * Exposes location snapshots as current and latest values and as a StateFlow, with an active
 * toggle.
 */
package com.valdetia.location.domain;

import kotlinx.coroutines.flow.StateFlow;

import location2.LocationSnapshot;

public interface LocationStateProvider {
    LocationSnapshot getCurrentState();

    LocationSnapshot getLatestState();

    StateFlow getStateFlow();

    void setActive(boolean isActive);
}

// Stand-in for Mapbox Maps (com.mapbox.maps.module.MapTelemetry), not served by the registry.
package com.mapbox.maps.module

interface MapTelemetry

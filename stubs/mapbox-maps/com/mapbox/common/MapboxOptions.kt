// Stand-in for Mapbox common (com.mapbox.common.MapboxOptions), not served by the registry.
package com.mapbox.common

object MapboxOptions {
    @JvmStatic
    var accessToken: String = ""
}

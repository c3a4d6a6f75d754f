/*
 * Pairs the style URIs used for light and dark map appearance.
 */
package com.valdetia.map.mapbox

data class MapStyle(val lightStyleUri: String, val darkStyleUri: String)

// Stand-in for the Mapbox Maps compose extension (com.mapbox.maps.extension.compose.style.MapStyle), not served by the registry: the plain surface has one look.
package com.mapbox.maps.extension.compose.style

import androidx.compose.runtime.Composable

@Composable
fun MapStyle(style: String) {
}

// Stand-in for Mapbox Maps (com.mapbox.maps.plugin.animation.MapAnimationOptions), not served by the registry.
package com.mapbox.maps.plugin.animation

class MapAnimationOptions

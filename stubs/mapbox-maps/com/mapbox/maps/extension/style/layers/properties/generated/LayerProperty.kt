// Stand-in for Mapbox Maps style types (LayerProperty, implemented by the tree's copies in this package), not served by the registry.
package com.mapbox.maps.extension.style.layers.properties.generated

interface LayerProperty {
    fun getValue(): String
}

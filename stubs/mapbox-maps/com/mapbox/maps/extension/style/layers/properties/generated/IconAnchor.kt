// Stand-in for Mapbox Maps style types (com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor), not served by the registry.
package com.mapbox.maps.extension.style.layers.properties.generated

public class IconAnchor private constructor(private val `value`: String) : LayerProperty {
    public override fun getValue(): String = value
    public override fun equals(other: Any?): Boolean = other is IconAnchor && value == other.value
    public override fun hashCode(): Int = value.hashCode()
    public override fun toString(): String = "IconAnchor(value=$value)"

    public companion object {
        @JvmField
        public val BOTTOM: IconAnchor = IconAnchor("bottom")
    }
}

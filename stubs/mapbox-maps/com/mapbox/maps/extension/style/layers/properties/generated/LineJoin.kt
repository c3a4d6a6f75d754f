// Stand-in for Mapbox Maps style types (com.mapbox.maps.extension.style.layers.properties.generated.LineJoin), not served by the registry.
package com.mapbox.maps.extension.style.layers.properties.generated

public class LineJoin private constructor(private val `value`: String) : LayerProperty {
    public override fun getValue(): String = value
    public override fun equals(other: Any?): Boolean = other is LineJoin && value == other.value
    public override fun hashCode(): Int = value.hashCode()
    public override fun toString(): String = "LineJoin(value=$value)"

    public companion object {
        @JvmField
        public val ROUND: LineJoin = LineJoin("round")
    }
}

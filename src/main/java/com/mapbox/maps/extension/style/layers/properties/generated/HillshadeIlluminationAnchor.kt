package com.mapbox.maps.extension.style.layers.properties.generated

/**
 * Only MAP and VIEWPORT exist, because the constructor is private; they wrap "map" and "viewport".
 */
public class HillshadeIlluminationAnchor private constructor(private val `value`: String) : LayerProperty {
  /**
   * The hillshade layer can be illuminated relative to the map or the viewport. This enum property specifies what the light anchor is relative to.
   */
  public override fun getValue(): String = value

  /**
   * Two instances are equal whenever their wrapped strings match, which agrees with hashCode.
   */
  public override fun equals(other: Any?): Boolean = other is HillshadeIlluminationAnchor && value == other.value

  public override fun hashCode(): Int = value.hashCode()

  public override fun toString(): String = "HillshadeIlluminationAnchor(value=$value)"

  /**
   * valueOf expects "MAP" or "VIEWPORT"; the lowercase style values and any other input throw
   * RuntimeException.
   */
  public companion object {
    /**
     * The hillshade illumination is relative to the map.
     */
    @JvmField
    public val MAP: HillshadeIlluminationAnchor = HillshadeIlluminationAnchor("map")

    /**
     * The hillshade illumination is relative to the viewport.
     */
    @JvmField
    public val VIEWPORT: HillshadeIlluminationAnchor = HillshadeIlluminationAnchor("viewport")

    /**
     * overload for `valueOf` methods
     * @return the corresponding enum constant
     */
    @JvmStatic
    public fun valueOf(`value`: String): HillshadeIlluminationAnchor = when (value) {
      "MAP" -> MAP
      "VIEWPORT" -> VIEWPORT
      else -> throw RuntimeException("HillshadeIlluminationAnchor.valueOf does not support [$value]")
    }
  }
}

package com.mapbox.maps.extension.style.layers.properties.generated

/**
 * The private constructor leaves MAP and VIEWPORT as the only instances, and getValue returns
 * their lowercase style strings.
 */
public class FillExtrusionTranslateAnchor private constructor(private val `value`: String) :
    LayerProperty {
  /**
   * The FillExtrusion layer can be translated relative to the map or relative to the viewport. This enum property specifies what the translate is relative to.
   */
  public override fun getValue(): String = value

  /**
   * Equality depends only on the wrapped string.
   */
  public override fun equals(other: Any?): Boolean = other is FillExtrusionTranslateAnchor &&
      value == other.value

  public override fun hashCode(): Int = value.hashCode()

  public override fun toString(): String = "FillExtrusionTranslateAnchor(value=$value)"

  /**
   * valueOf matches the uppercase constant names: "MAP" gives MAP, but "map" or any other input
   * throws RuntimeException.
   */
  public companion object {
    /**
     * The fill extrusion is translated relative to the map.
     */
    @JvmField
    public val MAP: FillExtrusionTranslateAnchor = FillExtrusionTranslateAnchor("map")

    /**
     * The fill extrusion is translated relative to the viewport.
     */
    @JvmField
    public val VIEWPORT: FillExtrusionTranslateAnchor = FillExtrusionTranslateAnchor("viewport")

    /**
     * overload for `valueOf` methods
     * @return the corresponding enum constant
     */
    @JvmStatic
    public fun valueOf(`value`: String): FillExtrusionTranslateAnchor = when (value) {
      "MAP" -> MAP
      "VIEWPORT" -> VIEWPORT
      else -> throw RuntimeException("FillExtrusionTranslateAnchor.valueOf does not support [$value]")
    }
  }
}

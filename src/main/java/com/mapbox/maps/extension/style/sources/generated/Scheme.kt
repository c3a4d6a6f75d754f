package com.mapbox.maps.extension.style.sources.generated

/**
 * Defines how tiles are accessed.<br>
 * XYZ directly uses the vertical raster tile coordinate (y) as defined by the tiling scheme.<br>
 * TMS flips the y raster tile coordinate.
 * A tile pyramid is a commonly used mechanism for efficiently accessing pre-rendered tile images across varying zoom levels.
 * There are at least two ways to number the y location of each row of tiles, either from the top or from the bottom. The TMS tiling scheme numbers tiles from bottom to top, and an XYZ scheme numbers from the top to bottom.
 */
class Scheme private constructor(val value: String) {

    /**
     * Equality depends only on value, and the private constructor limits instances to XYZ and TMS.
     */
    override fun equals(other: Any?): Boolean = other is Scheme && value == other.value

    /**
     * Hashes the same string that equals compares, so equal schemes share a hash code as map keys.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Scheme(value=$value)"

    /**
     * valueOf matches the uppercase names "XYZ" and "TMS", not the lowercase values, so
     * valueOf(XYZ.value) throws RuntimeException.
     */
    companion object {

        /**
         * Indicates to access tiles using the "XYZ"-scheme
         * The x tile coordinate runs left to right.
         * The y tile coordinate runs top to bottom.
         * The z tile coordinate corresponds the standardized zoom level.
         */
        @JvmField
        val XYZ = Scheme("xyz")

        /**
         * Indicates to access tiles using the "TMS"-scheme.
         * The x tile coordinate runs left to right.
         * The y tile coordinate runs bottom to top.
         * The z tile coordinate corresponds the standardized zoom level.
         */
        @JvmField
        val TMS = Scheme("tms")

        /**
         * Returns Scheme constant if given String equals to its value, throws RuntimeException otherwise.
         */
        @JvmStatic
        fun valueOf(value: String): Scheme = when (value) {
            "XYZ" -> XYZ
            "TMS" -> TMS
            else -> throw RuntimeException("Scheme.valueOf does not support [$value]")
        }
    }
}

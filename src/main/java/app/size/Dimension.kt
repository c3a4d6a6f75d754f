/*
 * Models one axis of a size as either a positive pixel count or the Undefined singleton; Pixels
 * compares and hashes by its count.
 */
package app.size

/**
 * A dimension in pixels, or undefined.
 */
sealed class Dimension {
    class Pixels(val px: Int) : Dimension() {
        init {
            // A zero or negative count throws IllegalArgumentException.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pixels) return false
            if (px != other.px) return false

            return true
        }

        override fun hashCode(): Int {
            return px
        }

        override fun toString(): String {
            return px.toString()
        }
    }

    object Undefined : Dimension() {
        override fun toString(): String {
            return "Dimension.Undefined"
        }
    }
}

/*
 * Holds a width and height Dimension and compares, hashes and prints by both; UNDEFINED has
 * neither axis set.
 */
package app.size

/**
 * The size of a draw area in pixels.
 */
class Size2(val width: Dimension, val height: Dimension) {
    val otherWidth: Dimension
        get() {
            // The axes are swapped: otherWidth is this size's height, and otherHeight is its
            // width.
            return height
        }

    val otherHeight: Dimension
        get() {
            return width
        }

    companion object {
        val UNDEFINED = Size2(Dimension.Undefined, Dimension.Undefined)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Order matters: pixel sizes 2x3 hash to 65 and 3x2 to 95.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }


}

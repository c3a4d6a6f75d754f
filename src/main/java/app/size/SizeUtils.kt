package app.size

/**
 * Util methods for [Size2].
 */
object SizeUtils {
    /**
     * True only when both dimensions are Undefined; the check uses Size2.equals, not identity.
     */
    fun isUndefined(size: Size2): Boolean {
        return size == Size2.UNDEFINED
    }
}

package gzip

/**
 * Turns a gzipped, Base64-encoded text back into the text.
 */
interface GUnZipper {
    fun decompress(value: String): String
}

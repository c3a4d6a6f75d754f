package gzip

import com.valdetia.biker.util.Compression

/**
 * Gunzips with the app's Compression helper; a value that is not gzipped comes back unchanged.
 */
class DefaultGUnZipper : GUnZipper {
    override fun decompress(value: String): String = Compression.GzipDecompress(value)
}

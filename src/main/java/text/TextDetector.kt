/*
 * Guesses whether a buffer holds text by decoding a short UTF-8 prefix and rejecting control
 * characters that are not whitespace.
 */
package text

import java.io.EOFException

import okio.Buffer

object TextDetector {

    fun isProbablyText(buffer: Buffer): Boolean {
        return try {
            val pGratuito = Buffer()
            val scanWindow = buffer.size.coerceAtMost(64L)
            // copyTo leaves the source buffer unconsumed, and at most 64 bytes are copied. This is
            // enough for 16 code points of up to 4 bytes each.
            buffer.copyTo(pGratuito, 0, scanWindow)

            var scanned = 0

            // An empty buffer skips the loop and counts as text.
            while (scanned < 16 && !pGratuito.exhausted()) {
                val codePoint = pGratuito.readUtf8CodePoint()

                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }

                scanned++
            }

            true
        } catch (e: EOFException) {
            false
        }
    }
}

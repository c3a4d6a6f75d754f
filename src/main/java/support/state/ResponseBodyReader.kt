/*
 * Reads a response's whole error body as UTF-8 text, returning null when it is absent or any
 * exception occurs.
 */
package support.state

import java.nio.charset.Charset
import retrofit2.Response

fun Response<*>.readBodyString(): String? {
    return try {
        val source = this.errorBody()?.source()
        source?.request(Long.MAX_VALUE)
        source?.readString(Charset.forName("UTF-8"))
    } catch (e: Exception) {
        null
    }
}

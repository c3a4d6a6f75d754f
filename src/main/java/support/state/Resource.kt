/*
 * Carries an async result as a status, a payload, a message and an optional parsed error, with a
 * companion factory for each status. HTTP failures go through fromHttpException, which reads the
 * error body with readBodyString and stores it both as raw text and in parsed form. The is* flags
 * only test status, and equality covers all four fields.
 */
package support.state

import com.valdetia.support.data.model.Status
import com.valdetia.support.extensions.fromJson2
import retrofit2.HttpException

class Resource(val status: Status, val data: Any?, val message: String?, val errorObject: ErrorResponse? = null) {

    companion object ResourceCompanion {
        fun success(data: Any?): Resource {
            return Resource(status = Status.SUCCESS, data = data, message = null)
        }

        fun fromHttpException(exception: HttpException): Resource {

            // This is null when there is no response or error body, or when reading it fails; then
            // message and errorObject both end up null.
            val body = exception.response()?.readBodyString()
            // The body is parsed as an error response and attached to the result
            val errorObject = body?.fromJson2<ErrorResponse>()

            // The raw error body text becomes the message.
            return error(message = body, errorObject = errorObject)
        }

        fun error(message: String?, data: Any? = null, errorObject: ErrorResponse? = null): Resource {
            return Resource(status = Status.ERROR, message = message, data = data, errorObject = errorObject)
        }

        fun loading(data: Any? = null): Resource {
            return Resource(status = Status.LOADING, data = data, message = null)
        }
    }

    val isSuccess get() = status == Status.SUCCESS

    val isError get() = status == Status.ERROR

    val isLoading get() = status == Status.LOADING


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resource) return false
        if (status != other.status) return false
        if (data != other.data) return false
        if (message != other.message) return false
        if (errorObject != other.errorObject) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // Null fields hash as 0, so the hash stays consistent with equals over the same four
        // fields.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (errorObject?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Resource(status=$status, data=$data, message=$message, errorObject=$errorObject)"
    }


}

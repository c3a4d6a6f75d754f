/*
 * Two-case outcome: success holding an untyped payload, or error holding a code and message.
 */
package fenvolio.model

sealed interface Result2 {
    data class OnSuccess(val data: Any?) : Result2
    data class OnError(val errorCode: Int, val errorMessage: String) : Result2
}

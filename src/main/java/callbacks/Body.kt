package callbacks

/**
 * Callback of an operation: onStart when it begins, then onSuccess or onError, and onFinish at
 * the end.
 */
interface Body {
    fun onStart()

    fun onError(error: Throwable)

    fun onSuccess()

    fun onFinish()
}

package callbacks

/**
 * A no-operation implementation of [Body] that does nothing.
 * Use this when you need a callback that should perform no action.
 */
object NoOpCallback : Body {
    /**
     * Errors passed here are dropped; nothing is rethrown or logged.
     */
    override fun onStart(): Unit = Unit

    override fun onError(error: Throwable) = Unit

    override fun onSuccess(): Unit = Unit

    override fun onFinish(): Unit = Unit
}

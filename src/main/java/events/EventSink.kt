package events

/**
 * Told each new value a view reports (KeyboardListenerView: the keyboard's height in pixels).
 */
fun interface EventSink {
    fun invoke(value: Int)
}

package app.action

/**
 * A callback that takes no arguments, such as a marker's click listener.
 */
typealias NoArgAction = () -> Unit

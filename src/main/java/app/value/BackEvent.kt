package app.value

/**
 * An event that carries one raw string value.
 */
interface BackEvent {
    val value: String
}

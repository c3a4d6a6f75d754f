/*
 * Wraps a string as a BackEvent; toString gives the bare value.
 */
package app.value

data class StringValue(
        override val value: String,
) : BackEvent {

    override fun toString(): String = value
}

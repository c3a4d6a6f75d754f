/*
 * Wraps a log message string in a value-compared data class.
 */
package app.log2

data class Message(val message: String)

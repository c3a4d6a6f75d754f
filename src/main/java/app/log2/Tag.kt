/*
 * Wraps a log tag string in a value-compared data class.
 */
package app.log2

data class Tag(val tag: String)

/*
 * Pairs a value string with its persianValue, and equality compares both.
 */
package app.chat.model

data class RequestValue(val value: String, val persianValue: String)

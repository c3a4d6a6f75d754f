/*
 * Turns a payload into a JSON object string in the map's iteration order; strings are quoted and
 * escaped, nested payloads recurse, and other values use toString, so null becomes null.
 */
package analytics

fun EventPayload.toJsonObject(): String {
    return this.map.entries.joinToString(
        prefix = "{", separator = ",", postfix = "}"
    ) { entry -> entry.toJson() }
}

private fun MutableMap.MutableEntry<String, Any?>.toJson(): CharSequence {
    return "\"${this.key}\":${this.value.toJsonValue()}"
}

private fun Any?.toJsonValue(): String {
    return when (this) {
        is String -> "\"" + this.escapeJsonString() + "\""
        is EventPayload -> this.toJsonObject()
        else -> this.toString()
    }
}

// Backslashes, double quotes and control characters are escaped.
private fun String.escapeJsonString(): String {
    val b = StringBuilder()
    this.forEach { c ->
        when (c) {
            '\\' -> b.append("\\\\")
            '"' -> b.append("\\\"")
            else -> if (c < ' ') b.append("\\u" + c.code.toString(16).padStart(4, '0')) else b.append(c)
        }
    }
    return b.toString()
}

/*
 * Collects event fields into one map: the infix, keyed and generic setters all write to it, so a
 * repeated key keeps only the last value.
 */
package analytics

class EventPayload(val map: MutableMap<String, Any?> = mutableMapOf()) {
    infix fun String.putString(value: String?) {
        map[this] = value
    }

    infix fun String.putDouble(value: Double?) {
        map[this] = value
    }

    infix fun String.putInt(value: Int?) {
        map[this] = value
    }

    infix fun String.putLong(value: Long?) {
        map[this] = value
    }

    infix fun String.putBoolean(value: Boolean?) {
        map[this] = value
    }

    infix fun String.putObject(value: EventPayload?) {
        map[this] = value
    }

    /**
     * The JVM name differs because the infix String.putString extension above also compiles to
     * putString(String, String), and the two would clash.
     */
    @JvmName("putStringEntry")
    fun putString(key: String, value: String?) {
        map[key] = value
    }

    @JvmName("putDoubleEntry")
    fun putDouble(key: String, value: Double?) {
        map[key] = value
    }

    @JvmName("putIntEntry")
    fun putInt(key: String, value: Int?) {
        map[key] = value
    }

    @JvmName("putLongEntry")
    fun putLong(key: String, value: Long?) {
        map[key] = value
    }

    @JvmName("putBooleanEntry")
    fun putBoolean(key: String, value: Boolean?) {
        map[key] = value
    }

    operator fun set(key: String, value: Any?) {
        map[key] = value
    }

    /** Same as [set]: a later put with the same key overwrites the earlier one. */
    fun put(key: String, value: Any?) {
        map[key] = value
    }

    /** Same as [set], for callers that name payload entries parameters. */
    fun param(key: String, value: Any?) {
        map[key] = value
    }

    /**
     * The block runs on a new empty payload, not this one; nothing lands here until the result is
     * stored, e.g. via putObject.
     */
    inline fun buildObject(block: EventPayload.() -> Unit): EventPayload =
        EventPayload().apply(block)
}

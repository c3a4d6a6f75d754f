package featureflags

interface Setting<T> {

    val key: String

    val defaultValue: T

    /**
     * Values pass through serialize and deserialize, so the two should round-trip.
     */
    fun serialize(value: T): String

    fun deserialize(value: String): T
}

package analytics

object EventNameBuilder {

    fun String.of(other: String): List<String> = listOf(this, other)

    @JvmName("ofParts")
    fun of(first: String, second: String): List<String> = listOf(first, second)

    /**
     * plus and plusAll change the receiver list in place and return that same list.
     */
    fun MutableList<String>.plus(other: String): List<String> = apply { add(other) }

    fun MutableList<String>.plusAll(other: List<String>): List<String> =
        apply { addAll(other) }
}

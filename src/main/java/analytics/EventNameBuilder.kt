/*
 * Builds event names as lists of string parts; plus and plusAll append to the receiver list in
 * place and return it.
 */
package analytics

object EventNameBuilder {

    fun String.of(other: String): List<String> = listOf(this, other)

    @JvmName("ofParts")
    fun of(group: String, action: String): MutableList<String> = mutableListOf(group, action)

    fun MutableList<String>.plus(other: String): List<String> = apply { add(other) }

    fun MutableList<String>.plusAll(other: List<String>): List<String> =
        apply { addAll(other) }
}

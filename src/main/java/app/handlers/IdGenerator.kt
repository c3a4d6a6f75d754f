/*
 * Produces random identifiers as UUID hex text with dashes removed, optionally cut to a prefix.
 */
package app.handlers

import java.util.UUID

object IdGenerator {
    fun newHexUuid(): String =
        UUID.randomUUID()
            .toString()
            .replace("-", "")

    fun randomIdOfLength(length: Int): String =
        newHexUuid()
            .take(length)
}

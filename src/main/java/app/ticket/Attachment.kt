/*
 * Wraps the raw image bytes carried as an optional ticket attachment.
 */
package app.ticket

class Attachment(
    val image: ByteArray
)

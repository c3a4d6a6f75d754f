/*
 * Holds one note on a paperwork record as subject and body.
 */
package app.sample2

data class PaperworkNote(
    val subject: String,
    val body: String,
)

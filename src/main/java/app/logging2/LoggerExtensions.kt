/*
 * Wraps any logger in a TaggedLogger that fills in the given tag.
 */
package app.logging2

fun Logger.withTag(tag: String): Logger = TaggedLogger(this, tag)

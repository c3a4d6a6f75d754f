package app.model3

/**
 * The id of something that carries none of its own: a blank [Id.StringId], which
 * [Id.fromString] never produces, so it cannot clash with a real id.
 */
fun emptyId(): Id = Id.StringId("")

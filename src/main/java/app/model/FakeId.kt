package app.model

import app.model3.Id
import java.util.UUID

/**
 * An id that stands in where the server sent none: a fresh random one, so it never equals a real
 * id or another stand-in.
 */
fun fakeId(): Id = Id.fromString(UUID.randomUUID().toString())

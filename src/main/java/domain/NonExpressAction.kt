package domain

import app.model3.Id

/**
 * The outcome of a non-express item action (verify, deny): the item the server acted on.
 */
data class NonExpressAction(
    val itemId: Id,
)

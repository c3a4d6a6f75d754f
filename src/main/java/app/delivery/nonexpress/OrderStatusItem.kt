package app.delivery.nonexpress

import app.model3.RemoteText

/**
 * The status label of a non-express order: its text and, when the server sent them, its text and
 * background colours.
 */
data class OrderStatusItem(
    val label: RemoteText,
)

/*
 * Sealed marker for star-rating messages, so every implementation is also a ChatMessage.
 */
package app.chat.model

sealed interface StarRating : ChatMessage

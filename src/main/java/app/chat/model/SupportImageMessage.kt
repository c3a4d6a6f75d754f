/*
 * StarRating item with an image url and a caption that defaults to null.
 */
package app.chat.model

data class SupportImageMessage(
    val imageUrl: String,
    val caption: String? = null
) : StarRating

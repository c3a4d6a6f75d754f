/*
 * Maps each feedback DTO state to its domain counterpart one to one. The when has no else branch,
 * so it must list every case.
 */
package app.chat2

import com.valdetia.support.chat.data.dto.response.FeedbackStateDto
import com.valdetia.support.chat.domain.model.FeedbackState

fun FeedbackStateDto.toDomain(): FeedbackState = when (this) {
    FeedbackStateDto.Disable -> FeedbackState.Disable
    FeedbackStateDto.Init -> FeedbackState.Init
    FeedbackStateDto.Liked -> FeedbackState.Like
    FeedbackStateDto.Disliked -> FeedbackState.DisLike
}

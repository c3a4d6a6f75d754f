/*
 * StarRating item pairing message text with its FeedbackState.
 */
package app.chat.model

import com.valdetia.support.chat.domain.model.FeedbackState

data class SupportTextMessage(
    val text: String,
    val feedbackState: FeedbackState
) : StarRating

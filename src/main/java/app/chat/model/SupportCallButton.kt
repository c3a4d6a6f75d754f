/*
 * StarRating item holding an optional title and the ContactNumber to dial.
 */
package app.chat.model

import app.model3.ContactNumber

data class SupportCallButton(
    val title: String?,
    val dialNumber: ContactNumber
) : StarRating

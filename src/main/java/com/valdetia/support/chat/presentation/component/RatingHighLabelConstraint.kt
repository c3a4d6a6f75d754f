/*
 * Aligns the high-scale label's top with the low label's top. Linking both of its horizontal edges
 * to the rating bar's end centers it horizontally on that end edge.
 */
package com.valdetia.support.chat.presentation.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RatingHighLabelConstraint(
    private val lowLabel: ConstrainedLayoutReference,
    private val ratingBar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(lowLabel.top)
        constrainAs.start.linkTo(ratingBar.end)
        constrainAs.end.linkTo(ratingBar.end)
    }
}

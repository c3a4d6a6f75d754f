package com.valdetia.support.chat.presentation.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Called with (lowLabel, ratingBar): tops align with the low label, centered on the bar's end
 * edge.
 */
class RatingHighLabelConstraint(
    private val reference: ConstrainedLayoutReference,
    private val reference1: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        constrainAs.start.linkTo(reference1.end)
        constrainAs.end.linkTo(reference1.end)
    }
}

/*
 * Places the low-scale label 10 dp below the rating bar. Linking both its start and its end to the
 * bar's start centers it horizontally on that start edge.
 */
package com.valdetia.support.chat.presentation.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RatingLowLabelConstraint(private val ratingBar: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(ratingBar.bottom, margin = 10.dp)
        constrainAs.start.linkTo(ratingBar.start)
        constrainAs.end.linkTo(ratingBar.start)
    }
}

package com.valdetia.offering.ondemand.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constrainer for constraint layout.
 * Constrains Top, Start and End to the parent.
 */
object ParentEdgesConstrainer : (ConstrainScope) -> Unit {
    override operator fun invoke(p1: ConstrainScope) {
        // Bottom stays unconstrained, so the child hangs from the parent's top edge.
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}

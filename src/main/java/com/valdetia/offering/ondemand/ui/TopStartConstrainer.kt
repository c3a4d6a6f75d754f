package com.valdetia.offering.ondemand.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Ref

/**
 * Constrainer for constraint layout.
 * Constrains Top to parent.Top with margin of 40.dp plus the offset in [offsetRef],
 * and Start to parent.Start with margin of 16.dp.
 */
class TopStartConstrainer(
    private val offsetRef: Ref.FloatRef,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(p1: ConstrainScope) {
        // The offset is read each time this runs, so changes to element move the view. An element
        // of 24 gives a margin of 64.dp.
        p1.top.linkTo(
            anchor = p1.parent.top,
            margin = 40.dp + offsetRef.element.dp
        )
        p1.start.linkTo(
            anchor = p1.parent.start,
            margin = 16.dp
        )
    }
}

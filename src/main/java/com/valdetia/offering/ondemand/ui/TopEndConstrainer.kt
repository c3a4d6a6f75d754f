package com.valdetia.offering.ondemand.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Ref

/**
 * Constrainer for constraint layout.
 * Constrains Top to parent.Top with margin of 44.dp plus the offset in [offsetRef],
 * and End to parent.End with margin of 16.dp.
 */
class TopEndConstrainer(
    private val offsetRef: Ref.FloatRef,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(p1: ConstrainScope) {
        // The base margin is 4.dp more than in TopStartConstrainer. An element of 10 gives a
        // margin of 54.dp.
        p1.top.linkTo(
            anchor = p1.parent.top,
            margin = 44.dp + offsetRef.element.dp
        )
        p1.end.linkTo(
            anchor = p1.parent.end,
            margin = 16.dp
        )
    }
}

package com.valdetia.offering.ondemand.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Fades and slides in the animated content while [state] is true.
 */
@Composable
internal fun AnimatedVisibilityContent(
    state: MutableState<Boolean>,
) {
    // Entry only: fade and slide share the same 500 ms tween so they finish together, while exit
    // keeps the default transition.
    AnimatedVisibility(
        visible = state.value,
        enter = fadeIn(animationSpec = tween(500)) +
            slideInHorizontally(
                animationSpec = tween(500),
                initialOffsetX = SlideOffsetIdentity,
            ),
        content = OfferPagerComposables.animatedVisibilityLambda,
    )
}

// Starts the slide at the full width offset.
private object SlideOffsetIdentity : (Int) -> Int {
    /**
     * A positive offset starts the content to the right. For example, a 360 px wide item starts at
     * x = 360 and slides to 0.
     */
    override fun invoke(distance: Int): Int = distance
}

package com.dorridex.bikerapp.common.view.floating

/** Told by [CircularRevealFrameLayout] as its circle opens and closes. */
interface RevealListener {
    fun onShowStart()

    fun onShown()

    fun onHideStart()

    fun onHidden()

    /** Each animation frame, once the view's animationRatio has changed. */
    fun onAnimationRatioChanged(view: CircularRevealFrameLayout)
}

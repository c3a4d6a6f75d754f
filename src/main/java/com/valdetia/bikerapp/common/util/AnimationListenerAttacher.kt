/*
 * Function object that makes the given animation report its events to a ViewAnimationListener
 * bound to the given view.
 */
package com.valdetia.bikerapp.common.util

import android.view.View
import android.view.animation.Animation

object AnimationListenerAttacher: Function2<View, Animation, Unit> {
    override fun invoke(view: View, animation: Animation) {
        animation.setAnimationListener(ViewAnimationListener(view))
    }
}

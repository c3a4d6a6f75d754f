/*
 * Two animation endpoints, each carrying its target progress value, 0 or 1.
 */
package com.dorridex.bikerapp.presentation.orderflow.invoice

enum class AnimationState(val target: Float) {
    Start(0F), End(1F)
}

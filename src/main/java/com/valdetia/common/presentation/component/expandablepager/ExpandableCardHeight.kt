/*
 * Stores a card's height in pixels as Compose float state, so readers recompose on change;
 * initializeHeight must run before getHeight, while the raw accessors need no setup.
 */
package com.valdetia.common.presentation.component.expandablepager

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class ExpandableCardHeight(
    private val density: Density,
    private val key: Any,
    height: Dp = Dp.Unspecified,
) {
    /**
     * Dp.Unspecified starts at 0f; otherwise 100.dp at density 2 becomes 200f.
     */
    private val height: MutableFloatState =
        mutableFloatStateOf(if (height == Dp.Unspecified) 0f else with(density) { height.toPx() })

    var initialized = false

    fun getHeight(): Float {
        return getRawHeight().also { if (!initialized) throw CardHeightIsNotInitializedException() }
    }

    fun getRawHeight(): Float {
        return height.floatValue
    }

    fun getKey(): Any {
        return key
    }

    fun getDensity(): Density {
        return density
    }

    fun initializeHeight(height: Float) {
        this.setRawHeight(height)
        this.initialized = true
    }

    /**
     * Unlike initializeHeight, this leaves initialized unchanged, so getHeight can still throw.
     */
    fun setRawHeight(height: Float) {
        this.height.floatValue = height
    }

    companion object
}

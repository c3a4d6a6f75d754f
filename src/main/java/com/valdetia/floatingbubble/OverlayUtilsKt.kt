/*
 * Holds overlay helpers: a shared no-op action, an overlay-permission check, and an adapter that
 * exposes platform Insets as Compose WindowInsets.
 */
package com.valdetia.floatingbubble

import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

private val noOp = {}
/**
 * The getter returns the same lambda instance on every call.
 */
val noOpAction: () -> Unit get() = noOp

/**
 * Below API 23 there is no runtime overlay permission to query, so this returns true.
 */
fun Context.canDrawOverlays() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(this) else true

fun toWindowInsets(insets: Insets): WindowInsets {
    return createWindowInsets(insets)
}

private fun createWindowInsets(insets: Insets): WindowInsets {
    return object: WindowInsets {
        /**
         * Inset values are returned unchanged in pixels. Density and layout direction are ignored,
         * so left and right do not swap for right-to-left layouts.
         */
        override fun getBottom(density: Density): Int = insets.bottom

        override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
            insets.left

        override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
            insets.right

        override fun getTop(density: Density): Int = insets.top

    }
}

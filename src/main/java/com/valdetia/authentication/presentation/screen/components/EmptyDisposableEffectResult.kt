/*
 * A DisposableEffect result whose dispose does nothing, for effects with nothing to clean up.
 */
package com.valdetia.authentication.presentation.screen.components

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposableEffectResult : DisposableEffectResult {
    override fun dispose() = Unit
}

/*
 * Returned from a DisposableEffect, so that leaving composition or a key change unregisters the
 * lifecycle observer and then releases the player.
 */
package com.valdetia.media.capture.camera.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.exoplayer.ExoPlayer

class PlayerLifecycleDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val exoPlayer: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        exoPlayer.release()
    }
}

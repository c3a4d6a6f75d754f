/*
 * Shows a media URI in a Media3 PlayerView inside Compose, with playback tied to the host
 * lifecycle. One ExoPlayer is kept across recompositions, and an effect loads the item whenever it
 * changes. A lifecycle observer pauses, stops or releases the player as the host moves through its
 * states. When the effect is disposed, the observer is removed and the player is released. The
 * same player instance feeds the view that the factory builds.
 */
package com.valdetia.media.capture.camera.components

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Composable
fun ExoPlayer(mediaUri: Uri, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps this one player across recompositions; without it, each recomposition would
    // build a new player.
    val exoPlayer = remember { ExoPlayer.Builder(context).build() }

    val mediaItem = MediaItem.fromUri(mediaUri)
    LaunchedEffect(mediaItem) {
        exoPlayer.apply {
            setMediaItem(mediaItem)
            prepare()
            // The item is prepared but stays paused until something starts playback.
            playWhenReady = false
        }
    }

    DisposableEffect(lifecycleOwner) {
        observeLifecycle(lifecycleOwner, exoPlayer, this)
    }

    AndroidView(
        factory = { ctx ->
            createPlayerView(exoPlayer, ctx)
        },
        modifier = modifier,
    )
}

private fun observeLifecycle(
    lifecycleOwner: LifecycleOwner,
    exoPlayer: ExoPlayer,
    scope: DisposableEffectScope
): DisposableEffectResult {
    val lifecycle = lifecycleOwner.lifecycle
    val observer = LifecycleEventObserver { owner, event ->
        handleLifecycleEvent(exoPlayer, owner, event)
    }
    lifecycle.addObserver(observer)

    return PlayerLifecycleDisposable(lifecycle, observer, exoPlayer)
}

private fun handleLifecycleEvent(
    exoPlayer: ExoPlayer,
    owner: LifecycleOwner,
    event: Lifecycle.Event
) {
    // Events other than pause, stop and destroy, such as ON_START or ON_RESUME, leave the player
    // as it is.
    when (event) {
        Lifecycle.Event.ON_PAUSE -> exoPlayer.pause()
        Lifecycle.Event.ON_STOP -> exoPlayer.stop()
        Lifecycle.Event.ON_DESTROY -> exoPlayer.release()
        else -> Unit
    }
}

private fun createPlayerView(
    exoPlayer: ExoPlayer,
    ctx: Context
): PlayerView {
    return PlayerView(ctx).apply {
        player = exoPlayer
    }
}

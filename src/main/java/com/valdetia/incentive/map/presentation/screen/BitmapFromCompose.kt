/*
 * Renders a composable off-screen and returns it as a bitmap. createVirtualDisplay backs a virtual
 * display with a SurfaceTexture surface, stores it on the ComposeCapturer, runs its block and then
 * releases everything. captureComposable throws when no display is set, so it must run inside that
 * block. It shows an invisible Presentation on the display that holds a ComposeView, records the
 * content's drawing into a Picture, and suspends until the first recorded frame becomes an
 * ImageBitmap. rememberCapturer builds the capturer from the current composition's lifecycle
 * owner, saved-state owner and context.
 */
package com.valdetia.incentive.map.presentation.screen

import android.app.Presentation
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.SurfaceTexture
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.view.Surface
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Canvas as ComposeCanvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ComposeCapturer.captureComposable(content: @Composable () -> Unit): ImageBitmap? {
    var virtualDisplay = this.virtualDisplay
    if (virtualDisplay == null) {
        throw IllegalStateException("Virtual display must be set before calling `captureComposable`")
    }
    val presentation = Presentation(context.applicationContext, virtualDisplay!!.display)
    presentation.window?.decorView?.apply {
        // The ComposeView sits outside any activity window, so the caller's lifecycle and
        // saved-state owners are placed on the decor view where the view tree lookups can find
        // them.
        setViewTreeLifecycleOwner(lifecycleOwner)
        setViewTreeSavedStateRegistryOwner(savedStateOwner)
        // Alpha 0 hides the window while it is still laid out and drawn.
        alpha = 0f
    }
    val composeView = ComposeView(context)
    // WRAP_CONTENT lets the view take the content's own size, which becomes the picture and bitmap
    // size, bounded by the virtual display.
    composeView.setLayoutParams(
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    )
    presentation.setContentView(composeView, composeView.layoutParams)
    presentation.show()
    val imageBitmap = try {
        suspendCancellableCoroutine<ImageBitmap> { continuation ->
        composeView.setContent {
            val graphicsLayer = rememberGraphicsLayer()
            // The outer modifier records the inner drawing into graphicsLayer and draws that
            // layer; drawContentRecorded, which comes after it, captures the content into a
            // Picture on each draw.
            Box(
                modifier = Modifier.drawWithContent {
                    graphicsLayer.record {
                        this@drawWithContent.drawContent()
                    }
                    this@drawWithContent.drawLayer(graphicsLayer)
                }.drawContentRecorded { pictures ->
                    if (continuation.isActive) {
                        continuation.resume<ImageBitmap>(pictures.toImageBitmap())
                    }
                }
            ) {
                content()
            }
        }
        }
    } finally {
        // Dismissed only once the wait for the bitmap ends, because the view must stay attached to draw.
        presentation.dismiss()
    }
    return imageBitmap
}

/**
 * The display is set on the capturer only for the duration of block and cleared afterwards; null
 * is returned without running block when no display manager or display can be obtained.
 */
suspend fun <T> createVirtualDisplay(capturer: ComposeCapturer, block: suspend ComposeCapturer.() -> T): T? {
    // The texture only gives the display a surface to render into; its frames are never read here.
    val surfaceTexture = SurfaceTexture(0, false)
    val surface = Surface(surfaceTexture)
    try {
        val virtualDisplay = capturer.createDefaultVirtualDisplay(surface) ?: return null
        capturer.virtualDisplay = virtualDisplay
        return block.invoke(capturer)
    } finally {
        // The display is released before the surface and the texture, so it stops using the
        // surface before the surface is freed.
        capturer.virtualDisplay?.release()
        capturer.virtualDisplay = null
        surface.release()
        surfaceTexture.release()
    }
}

/**
 * OWN_CONTENT_ONLY keeps the display from mirroring other displays, so it shows only the
 * Presentation.
 */
private fun ComposeCapturer.createDefaultVirtualDisplay(
    surface: Surface,
    name: String = "virtualDisplay",
    width: Int = 1000,
    height: Int = 1000,
    dpi: Int = 1,
    flags: Int = DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY
): VirtualDisplay? {
    return context.getDisplayManager()?.createVirtualDisplay(name, width, height, dpi, surface, flags)
}

private fun Modifier.drawContentRecorded(onRecorded: (Picture) -> Unit): Modifier {
    return this.drawWithContent {
        // The size is truncated to whole pixels, so a 10.7 x 20.2 area records a 10 x 20 picture.
        val contentWidth = size.width.toInt()
        val contentHeight = size.height.toInt()
        val picture = Picture()
        val pictureCanvas = picture.beginRecording(contentWidth, contentHeight)
        val composeCanvas = ComposeCanvas(pictureCanvas)
        // Redirect drawing into the picture canvas while the content draws, then restore the original target.
        val previousDensity = drawContext.density
        val previousLayoutDirection = drawContext.layoutDirection
        val previousCanvas = drawContext.canvas
        val previousSize = drawContext.size
        val previousGraphicsLayer = drawContext.graphicsLayer
        drawContext.density = this
        drawContext.layoutDirection = layoutDirection
        drawContext.canvas = composeCanvas
        drawContext.size = size
        drawContext.graphicsLayer = null
        // save and restore keep transforms or clips applied by the content from outlasting this
        // draw.
        composeCanvas.save()
        try {
            drawContent()
        } finally {
            composeCanvas.restore()
            drawContext.density = previousDensity
            drawContext.layoutDirection = previousLayoutDirection
            drawContext.canvas = previousCanvas
            drawContext.size = previousSize
            drawContext.graphicsLayer = previousGraphicsLayer
        }
        // Recording must end before onRecorded, because toImageBitmap replays the picture.
        picture.endRecording()
        onRecorded(picture)
    }
}

internal fun Context.getDisplayManager(): DisplayManager? {
    return ContextCompat.getSystemService(this, DisplayManager::class.java)
}

@Composable
fun rememberCapturer(): ComposeCapturer {
    val lifecycleOwner = LocalLifecycleOwner.current
    val savedStateOwner = LocalSavedStateRegistryOwner.current
    val context = LocalContext.current
    // The capturer is keyed on the two owners, so a change to either makes a new one; a changed
    // context alone keeps the old capturer.
    return remember(lifecycleOwner, savedStateOwner) {
        ComposeCapturer(
            lifecycleOwner = lifecycleOwner,
            savedStateOwner = savedStateOwner,
            context = context
        )
    }
}

private fun Picture.toImageBitmap(): ImageBitmap {
    // ARGB_8888 keeps transparency; createBitmap throws when the width or height is 0, such as for
    // content with an empty size.
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawPicture(this)
    return bitmap.asImageBitmap()
}

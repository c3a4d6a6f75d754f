/*
 * Embeds a CameraX PreviewView in Compose and hands its surface provider to the caller, who can
 * attach it to a Preview use case. AndroidView calls the factory when it creates the view. The
 * factory configures the view before it reports the provider.
 */
package com.valdetia.media.capture.camera.components

import android.content.Context
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun CameraXViewfinder(
    onSurfaceProviderReady: (Preview.SurfaceProvider) -> Unit, // Callback to pass the provider back to the caller
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context ->
            createPreviewView(onSurfaceProviderReady, context)
        },
        modifier = modifier.fillMaxSize()
    )
}

private fun createPreviewView(
    onSurfaceProviderReady: (Preview.SurfaceProvider) -> Unit,
    context: Context
): PreviewView {
    val previewView = PreviewView(context).apply {
        // FILL_CENTER scales the preview to fill the view and crops the overflow around the
        // centre. COMPATIBLE mode renders through a TextureView.
        scaleType = PreviewView.ScaleType.FILL_CENTER
        implementationMode = PreviewView.ImplementationMode.COMPATIBLE
    }

    // Once the view is created, get the provider and notify the caller
    val surfaceProvider = previewView.surfaceProvider
    onSurfaceProviderReady.invoke(surfaceProvider)

    return previewView
}

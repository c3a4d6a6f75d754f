/*
 * Builds the camera capture view: a box sized to the given aspect ratio shows the CameraX preview,
 * optionally an image loaded from a URL on top of it, and a scrim painted everywhere outside the
 * theme's large shape so only that shaped window stays uncovered. Pinch gestures on the box are
 * reported to the caller as zoom factors, and the caller keeps any zoom state. Below the box,
 * optional title and description text come from the config's string resources. The cutout is
 * rebuilt on every draw from the current size, so it follows layout changes.
 */
package com.valdetia.media.capture.camera.components

import androidx.camera.core.Preview
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.media.capture.camera.models.CaptureScreenConfig
import com.valdetia.media.capture.camera.stringResourceWithOptionalArgument

@Composable
public fun ViewFinder(
  onSurfaceProviderReady: (Preview.SurfaceProvider) -> Unit,
  onZoomChange: (Float) -> Unit,
  aspectRatio: Float,
  modifier: Modifier = Modifier,
  overlayUrl: String? = null,
  config: CaptureScreenConfig? = null,
  showCaptureGuidance: Boolean = false,
) {
  // Only the zoom factor is passed on, while pan and rotation are dropped. The transformable zoom
  // value is a change relative to the previous gesture event (for example 1.1 for a small spread),
  // so a caller tracking total zoom has to multiply successive values.
  val transformState = rememberTransformableState { zoomChange, panChange, rotationChange ->
    onZoomChange(zoomChange)
  }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    horizontalAlignment = Alignment.Start,
  ) {
    val viewfinderOverlayColor = AppTheme.colorScheme.scrim
    val viewfinderShape = AppTheme.shapes.large
    // With matchHeightConstraintsFirst the box takes the available height first and derives its
    // width from the ratio. The gesture modifier sits on the box, so pinches over the overlay
    // image also zoom.
    Box(
      modifier = Modifier
        .aspectRatio(aspectRatio, matchHeightConstraintsFirst = true)
        .background(AppTheme.colorScheme.background)
        .transformable(state = transformState)
        .drawWithContent {
          // Content is drawn before the scrim so the scrim covers both the preview and the overlay
          // image; drawing it first would leave it hidden beneath them.
          drawContent()
          drawShapeOverlay(
            shape = viewfinderShape,
            color = viewfinderOverlayColor,
            drawScope = this,
          )
        },
      contentAlignment = Alignment.Center,
    ) {
      CameraXViewfinder(
        onSurfaceProviderReady = onSurfaceProviderReady,
        modifier = Modifier.fillMaxSize(),
      )
      // Later Box children stack on top, so this image lies above the preview; Crop fills the
      // whole box even when the image ratio differs.
      if (overlayUrl != null) {
        Image(
          painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
              .data(overlayUrl)
              .build(),
          ),
          contentDescription = "Capture overlay",
          modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.Crop,
        )
      }
    }
    // Both the flag and a config are needed, and if either is missing no guidance is shown.
    if (showCaptureGuidance && config != null) {
      CaptureGuidance(config)
    }
  }
}

@Composable
public fun CaptureGuidance(
  config: CaptureScreenConfig,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = 20.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // Each text block appears only when its resource id is non-null; the argument resource id may
    // be null.
    config.contentTitleRes?.let { titleRes ->
      val titleText = stringResourceWithOptionalArgument(
        resId = titleRes,
        argResId = config.contentTitleArgRes,
      )
      Text(
        text = titleText,
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colorScheme.onBackground,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.title,
      )
    }
    config.descriptionRes?.let { descriptionRes ->
      val descriptionText = stringResourceWithOptionalArgument(
        resId = descriptionRes,
        argResId = config.descriptionArgRes,
      )
      Text(
        text = descriptionText,
        color = AppTheme.colorScheme.onBackground,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body,
      )
    }
  }
}

// Fills everything outside the given shape with the overlay color.
private fun drawShapeOverlay(
  shape: CornerBasedShape,
  color: Color,
  drawScope: ContentDrawScope,
) {
  // The outline is resolved against the current draw size, so size-relative corner radii match the
  // actual box.
  val outline = shape.createOutline(
    size = drawScope.size,
    layoutDirection = drawScope.layoutDirection,
    density = drawScope,
  )
  // Each outline kind is turned into a Path so that a single path difference can handle rounded,
  // rectangular and generic shapes alike.
  val path = Path().apply {
    when (outline) {
      is Outline.Rounded -> addRoundRect(outline.roundRect)
      is Outline.Rectangle -> addRect(outline.rect)
      is Outline.Generic -> addPath(outline.path, Offset.Zero)
    }
  }

  Path()
    .apply {
      addRect(
        rect = Rect(
          offset = Offset.Zero,
          size = drawScope.size,
        ),
      )
      // Subtracting the shape from the full-size rectangle leaves only the frame around the
      // window, and the result replaces this path's contents before it is filled.
      op(this, path, PathOperation.Difference)
    }
    .also { overlayPath ->
      drawScope.drawPath(
        path = overlayPath,
        color = color,
      )
    }
}

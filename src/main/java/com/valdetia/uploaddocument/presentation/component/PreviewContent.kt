/*
 * Shows a full-screen review step for a captured document image: a title, the image framed at a
 * chosen aspect ratio, an optional hint, then either an upload progress panel or a retake button,
 * with a submit button pinned at the bottom. The public PreviewContent takes a Uri and forwards
 * every argument unchanged to PreviewContentInternal, whose image parameter is typed Any? and goes
 * straight to AsyncImage as its model. The isUploading flag drives the whole screen: it swaps the
 * retake button for the progress panel and disables the submit button. Incoming progress is
 * clamped and animated once, and both the percent label and the bar read that single animated
 * value.
 */
package com.valdetia.uploaddocument.presentation.component

import app.theme.ValdeTiaTheme as AppTheme
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import app.design.component.AppDivider
import app.design.component.Button as button
import app.design.component.outlinedButton
import document.upload.DocumentStringIds
import app.theme.AppTheme
import kotlin.math.roundToInt

/**
 * Public entry point that accepts only a Uri. The default title formats upload_document_title with
 * the driving_license resource as its argument. The default aspect ratio of 1.586 is above 1, so
 * the image frame takes the full width.
 */
@Composable
fun PreviewContent(
    imageUri: Uri,
    onRetake: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    title: UiString = UiString.ofFormat(
        DocumentStringIds.upload_document_title,
        UiString.ofResource(DocumentStringIds.driving_license),
    ),
    isUploading: Boolean = false,
    progress: Float = 0f,
    aspectRatio: Float = 1.586f,
    hint: UiString? = null,
) = PreviewContentInternal(
    imageUri = imageUri,
    title = title,
    onRetake = onRetake,
    onConfirm = onConfirm,
    modifier = modifier,
    isUploading = isUploading,
    progress = progress,
    aspectRatio = aspectRatio,
    hint = hint,
)

/**
 * Does all the layout. Its defaults match PreviewContent, so callers of either function get the
 * same screen when they omit arguments.
 */
@Composable
internal fun PreviewContentInternal(
    imageUri: Any?,
    title: UiString,
    onRetake: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    isUploading: Boolean = false,
    progress: Float = 0f,
    aspectRatio: Float = 1.586f,
    hint: UiString? = null,
) {
    // Resolved once so the heading and the image's content description always show the same text.
    val titleText = title.content()
    // Progress is clamped to 0..1 before it is animated, so 1.3 shows as 100% and -0.2 as 0%. Each
    // change runs linearly over 300 ms, so the percent label counts through the values in between
    // instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.coerceIn(0f, 1f),
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        ),
        label = "uploadProgress"
    )

    // The first child column has weight(1f), so it takes whatever height is left after the bottom
    // column is measured. This keeps the divider and submit button at the bottom of the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title with the image, the hint, and the progress or retake block are spaced 24dp
        // apart inside the weighted area.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp)
                .padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = titleText,
                    style = AppTheme.typography.title,
                    color = AppTheme.colorScheme.textPrimary,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(tag = "previewTitle"),
                )

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Modifier.aspectRatio needs a positive ratio. A ratio of 0.75 gives a frame
                    // 0.68 of the width wide and width / 0.75 tall. A ratio of 1.586 gives full
                    // width and a height of width / 1.586.
                    Box(
                        // Portrait images are shown narrower than the full width
                        modifier = Modifier
                            .fillMaxWidth(if (aspectRatio < 1f) 0.68f else 1f)
                            .aspectRatio(aspectRatio)
                            .clip(RoundedCornerShape(16.dp))
                            .background(AppTheme.colorScheme.surfaceVariant),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // ContentScale.Fit keeps the whole image visible. When the photo's shape
                        // differs from the frame, the surfaceVariant background fills the gap.
                        AsyncImage(
                            model = imageUri,
                            contentDescription = titleText,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            }

            // While the hint animates out, hint is already null, so the elvis fallback lets the
            // Text still compose during the exit animation.
            AnimatedVisibility(visible = hint != null) {
                Text(
                    text = hint?.content() ?: "",
                    style = AppTheme.typography.body,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                        .testTag(tag = "previewHint"),
                )
            }

            // The progress panel takes the place of the retake button, so the user cannot retake a
            // photo while an upload is running.
            if (isUploading) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = AppTheme.colorScheme.outline,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(horizontal = 16.dp, vertical = 15.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(DocumentStringIds.uploading_document),
                            style = AppTheme.typography.body,
                            color = AppTheme.colorScheme.textPrimary,
                        )
                        // Rounds the animated fraction to a whole percent. For example, 0.456
                        // becomes 45.6, which shows as 46%.
                        Text(
                            text = "${(animatedProgress * 100).roundToInt()}%",
                            style = AppTheme.typography.body,
                            color = AppTheme.colorScheme.textPrimary,
                            modifier = Modifier.testTag(tag = "previewUploadPercent"),
                        )
                    }
                    // Reads the same animated value as the percent label, so the bar and the
                    // number stay in step.
                    LinearProgressIndicator(
                        progress = { animatedProgress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(4.dp)
                            .clip(RoundedCornerShape(84.dp))
                            .testTag(tag = "previewUploadProgress"),
                        color = AppTheme.colorScheme.primary,
                        trackColor = AppTheme.colorScheme.surfaceVariant,
                    )
                }
            } else {
                // Composed only when no upload is running. It calls onRetake and leaves deciding
                // what happens next to the caller.
                outlinedButton(
                    onClick = onRetake,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .testTag(tag = "previewRetakeButton"),
                    enabled = !isUploading,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = AppTheme.colorScheme.primary,
                    ),
                ) {
                    Text(
                        text = stringResource(DocumentStringIds.retake_photo),
                        style = AppTheme.typography.button
                    )
                }
            }
        }

        // Sits outside the weighted column, so the divider and submit button stay visible however
        // tall the content above grows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppDivider(thickness = 1.dp)
            // While uploading, the button is disabled and gets isUploading as its loading flag, so
            // onConfirm cannot be triggered from it again until the caller sets isUploading back
            // to false.
            button(
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 8.dp)
                    .testTag(tag = "previewSubmitButton"),
                enabled = !isUploading,
                loading = isUploading,
                colors = ButtonDefaults.buttonColors(),
            ) {
                Text(
                    text = stringResource(DocumentStringIds.submit),
                    style = AppTheme.typography.button
                )
            }
        }
    }
}

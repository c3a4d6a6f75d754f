/*
 * Renders a photo-upload answer for a survey question: a dashed "add image" box when no photo is
 * shown, otherwise a row of removable thumbnails with an optional compact add button, then an
 * optional error line and two helper bullets for size and formats. The composable holds no state;
 * the caller owns the URI list and performs adding and removal through the two callbacks. The list
 * is capped by maxPhotos before anything is drawn, and that cap also decides whether the compact
 * add button appears. The private helpers only lay out, draw borders and format text.
 */
package survey.component

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valdetia.common.presentation.DrawableRes
import com.valdetia.survey.presentation.SurveyStrings
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun ImageUploadQuestionOption(
    selectedPhotoUris: List<Uri>,
    onAddPhotoClick: () -> Unit,
    onRemovePhotoClick: (Uri) -> Unit,
    maxSize: Int,
    allowedFormats: List<String>,
    modifier: Modifier = Modifier,
    maxPhotos: Int = 0,
    errorMessage: String? = null,
) {
    // Negative limits become 0, so maxPhotos = -2 behaves like 0.
    val normalizedMaxPhotos = maxPhotos.coerceAtLeast(0)
    // Only the first normalizedMaxPhotos URIs are shown. With maxPhotos = 3 and five selected,
    // three thumbnails appear; with the default of 0, the list is always empty.
    val visibleUris = selectedPhotoUris.take(normalizedMaxPhotos)
    // True only while fewer than the limit are shown. With maxPhotos = 3: two shown gives true,
    // three shown gives false.
    val canAddMorePhotos = visibleUris.size < normalizedMaxPhotos
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (visibleUris.isEmpty()) {
                // With no error the dashed border uses the primary colour; when an error message
                // is present it uses onSurfaceVariant, the same colour as the error icon and text.
                val borderColor =
                    if (errorMessage == null) {
                        AppTheme.colorScheme.primary
                    } else {
                        AppTheme.colorScheme.onSurfaceVariant
                    }
                // The empty case always shows the full-width labelled button, whatever
                // canAddMorePhotos says.
                AddPhotoButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onAddPhotoClick,
                    color = borderColor,
                    showLabel = true,
                )
            } else {
                UploadedPhotoRow(
                    selectedPhotoUris = visibleUris,
                    onRemovePhotoClick = onRemovePhotoClick,
                    // If at least one photo is added, hide the "add image" button and only show another camera icon.
                    showAddButton = canAddMorePhotos,
                    onAddPhotoClick = onAddPhotoClick,
                )
            }

            // The error sits in the inner column, so it is 8dp below the button or row rather than
            // 24dp.
            if (errorMessage != null) {
                ErrorMessage(errorMessage)
            }
        }
        // Helper bullets are always shown, in the outer column 24dp below the upload area.
        HelperText(maxSize, allowedFormats)
    }
}

@Composable
private fun UploadedPhotoRow(
    selectedPhotoUris: List<Uri>,
    showAddButton: Boolean,
    onAddPhotoClick: () -> Unit,
    onRemovePhotoClick: (Uri) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
    ) {
        // Thumbnails keep list order, and each remove lambda captures its own URI. The caller must
        // drop that URI from selectedPhotoUris, because nothing here changes the list.
        selectedPhotoUris.forEach { imageUri ->
            PhotoThumbnail(
                imageUri = imageUri,
                onRemoveClick = { onRemovePhotoClick(imageUri) },
            )
        }
        // Only the 56dp icon-only variant is used here, with the border always in primary and no
        // error colouring.
        if (showAddButton) {
            AddPhotoButton(
                modifier = Modifier.size(56.dp),
                onClick = onAddPhotoClick,
                color = AppTheme.colorScheme.primary,
                showLabel = false,
            )
        }
    }
}

@Composable
private fun PhotoThumbnail(
    imageUri: Uri,
    onRemoveClick: () -> Unit,
) {
    // The 64dp box is 8dp larger than the 56dp image, which is aligned top-end. This leaves a
    // margin at the bottom-start corner where the remove button overlaps the image.
    Box(
        modifier = Modifier.size(64.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The placeholder drawable is shown while loading and also when loading fails. Crop fills
        // the square and trims the overflow.
        AsyncImage(
            model =
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(imageUri)
                    .crossfade(true)
                    .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            placeholder = painterResource(DrawableRes.img_placeholder),
            error = painterResource(DrawableRes.img_placeholder),
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .size(56.dp)
                    .clip(AppTheme.shapes.medium),
        )
        // The 32dp touch target is larger than the 18dp icon. drawWithCache fills a black circle
        // behind the white cancel glyph, so it stays visible on light photos.
        IconButton(
            onClick = onRemoveClick,
            modifier = Modifier.align(Alignment.BottomStart).size(32.dp),
            content = {
                Icon(
                    imageVector = Icons.Default.Cancel,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp).drawWithCache { onDrawWithContent { drawCircle(Color.Black); drawContent() } },
                    tint = Color.White,
                )
            },
        )
    }
}

@Composable
private fun HelperText(
    maxSize: Int,
    allowedFormats: List<String>,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // maxSize is passed straight into the string resource as its format argument. No unit
        // conversion happens here.
        HelperBullet(
            stringResource(
                SurveyStrings.upload_image_max_size,
                maxSize,
            ),
        )
        // MIME types are turned into short names before being inserted into the formats string.
        HelperBullet(
            stringResource(
                SurveyStrings.upload_image_allowed_formats,
                allowedFormats.joinFormatNames(),
            ),
        )
    }
}

@Composable
private fun ErrorMessage(
    text: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            text = text,
            color = AppTheme.colorScheme.onSurfaceVariant,
            style = AppTheme.legacyTypography.labelSmall,
        )
    }
}

@Composable
private fun AddPhotoButton(
    color: Color,
    onClick: () -> Unit,
    showLabel: Boolean,
    modifier: Modifier = Modifier,
) {
    // Order matters. Clip and background come first, the dashed border is drawn over the
    // background, and the click area comes last. The fixed 56dp height matches the thumbnail image
    // size.
    Box(
        modifier =
            modifier
                .height(56.dp)
                .clip(AppTheme.shapes.medium)
                .background(
                    AppTheme.colorScheme.surfaceVariant,
                ).dashedBorderModifier(color, 12.dp)
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            UploadIcon()
            // The label appears only in the full-width empty-state button. The compact 56dp button
            // in the row shows just the icon.
            if (showLabel) {
                Text(
                    text = stringResource(SurveyStrings.add_image),
                    color = AppTheme.colorScheme.onSurface,
                    style = AppTheme.legacyTypography.labelMedium,
                )
            }
        }
    }
}

@Composable
private fun UploadIcon(modifier: Modifier = Modifier) {
    // Two icons overlap inside a 22dp box: an 18dp photo at top-end and a 12dp add badge at
    // bottom-start.
    Box(
        modifier = modifier.size(22.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            imageVector = Icons.Default.Photo,
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd).size(18.dp),
            tint = AppTheme.colorScheme.primary,
        )
        Icon(
            imageVector = Icons.Default.AddCircle,
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomStart).size(12.dp),
            tint = AppTheme.colorScheme.secondary,
        )
    }
}

@Composable
private fun HelperBullet(
    text: String,
) {
    // The weight lets the text wrap inside the remaining width, while the bullet stays aligned to
    // the first line.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = "•",
            color = AppTheme.colorScheme.onSurface,
            style = AppTheme.legacyTypography.bodySmall,
        )
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = AppTheme.colorScheme.onSurface,
            style = AppTheme.legacyTypography.bodySmall,
        )
    }
}

private fun Modifier.circleBorderModifier(color: Color): Modifier =
    drawWithContent {
        drawContent()
        // Using the smaller side keeps the circle inside non-square bounds. On a 40×30 px area the
        // radius is 15 px.
        val diameter = size.minDimension
        drawCircle(
            color = color,
            radius = diameter / 2,
            style =
                Stroke(
                    width = 2.dp.toPx(),
                ),
        )
    }

private fun Modifier.dashedBorderModifier(
    color: Color,
    cornerRadius: Dp,
): Modifier =
    drawWithContent {
        // Content is drawn first so the border is painted on top of it.
        drawContent()
        val radiusPx = cornerRadius.toPx()
        // A 1dp stroke, dashed as 4dp on and 4dp off, following rounded corners of the given
        // radius; the add button passes 12dp.
        drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(radiusPx),
            style =
                Stroke(
                    width = 1.dp.toPx(),
                    pathEffect =
                        PathEffect.dashPathEffect(
                            floatArrayOf(
                                4.dp.toPx(),
                                4.dp.toPx(),
                            ),
                        ),
                ),
        )
    }

/**
 * Formats are joined with the separator in the literal. The two known MIME types are shortened and
 * any other string passes through unchanged, so ["image/jpeg", "image/webp"] becomes "JPG،
 * image/webp". An empty list yields an empty string.
 */
private fun List<String>.joinFormatNames(): String =
    joinToString(separator = "، ") { format ->
        when (format) {
            "image/jpeg" -> "JPG"
            "image/png" -> "PNG"
            else -> format
        }
    }

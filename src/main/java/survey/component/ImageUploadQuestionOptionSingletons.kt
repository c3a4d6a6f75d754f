/*
 * Defines composables for the image-upload question: a small circular close badge and four fixed
 * previews of ImageUploadQuestionOption. The four previews pass the same padding, accepted formats
 * (JPEG and PNG), rotation angle of 3, limit of 5 photos and empty callbacks. They differ only in
 * how many photo URIs they pass (zero, one or three) and whether a validation message is set.
 * Since the callbacks do nothing, these previews show layout states only and cannot be used to
 * exercise taps.
 */
package survey.component

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valdetia.survey.presentation.SurveyStrings
import app.theme.ValdeTiaTheme as AppTheme

object ImageUploadQuestionOptionSingletons {
    @Composable
    fun drawCloseIcon() {
        // Clip comes before background so the fill takes the circle's shape. The 24dp box centres
        // the 14dp icon, leaving 5dp on each side.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(AppTheme.colorScheme.closeButtonBackground())
                .withCircleBorder(color = AppTheme.colorScheme.closeButtonBorder()),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription means the icon itself adds no accessibility label.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = AppTheme.colorScheme.closeIconTint()
            )
        }
    }

    @Composable
    fun emptyUploadPreviewContent() {
        // The empty-state case: no photos and no validation message.
        ImageUploadQuestionOption(
            modifier = Modifier.padding(10.dp),
            photoUris = emptyList(),
            acceptedFormats = listOf("image/jpeg", "image/png"),
            rotationAngle = 3,
            maxPhotos = 5,
            onTakePhotoRequested = {},
            onUploadFromGalleryRequested = {},
        )
    }

    @Composable
    fun singlePhotoPreviewContent() {
        // Uri.parse only builds the URI object and does not check that the content exists.
        ImageUploadQuestionOption(
            modifier = Modifier.padding(10.dp),
            photoUris = listOf(Uri.parse("content://survey/photo/1")),
            acceptedFormats = listOf("image/jpeg", "image/png"),
            rotationAngle = 3,
            maxPhotos = 5,
            onTakePhotoRequested = {},
            onUploadFromGalleryRequested = {},
        )
    }

    @Composable
    fun threePhotosPreviewContent() {
        // Three URIs against a limit of 5 shows a partly filled grid that still has room for more
        // photos.
        ImageUploadQuestionOption(
            modifier = Modifier.padding(10.dp),
            photoUris = listOf(
                Uri.parse("content://survey/photo/1"),
                Uri.parse("content://survey/photo/2"),
                Uri.parse("content://survey/photo/3"),
            ),
            acceptedFormats = listOf("image/jpeg", "image/png"),
            rotationAngle = 3,
            maxPhotos = 5,
            onTakePhotoRequested = {},
            onUploadFromGalleryRequested = {},
        )
    }

    @Composable
    fun invalidFormatPreviewContent() {
        // The message is read with stringResource, so it must be resolved inside a composable.
        // Pairing it with an empty photo list shows the error with nothing uploaded.
        ImageUploadQuestionOption(
            modifier = Modifier.padding(10.dp),
            photoUris = emptyList(),
            acceptedFormats = listOf("image/jpeg", "image/png"),
            rotationAngle = 3,
            maxPhotos = 5,
            onTakePhotoRequested = {},
            onUploadFromGalleryRequested = {},
            validationMessage = stringResource(SurveyStrings.upload_image_invalid_format),
        )
    }
}

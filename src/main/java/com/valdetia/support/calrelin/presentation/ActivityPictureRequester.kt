/*
 * Launches one of two activity-result launchers from a Compose caller. The gallery opens the
 * system document picker, limited to images. The camera writes its photo to the Uri given at
 * construction.
 */
package com.valdetia.support.calrelin.presentation

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class ActivityPictureRequester(
    private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val cameraUri: Uri,
    private val galleryLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : PictureRequester {

    override fun openGallery() {
        galleryLauncher.launch(
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                // This category limits the picker to documents that can be opened as a stream,
                // which the result handler reads to decode the image.
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
            },
        )
    }

    override fun openCamera() {
        cameraLauncher.launch(cameraUri)
    }
}

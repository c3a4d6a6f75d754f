/*
 * Connects a Compose screen to the camera and the system document picker, and turns each returned
 * Uri into an ImageFile for the caller. createSession registers two result launchers and wraps
 * them in PickerActions. onConfirm sends the camera to a new temp file Uri, and onCancel opens the
 * document picker. Each result callback checks for success, then resolves name and MIME type in
 * the composition's coroutine scope and hands the result to the handler. The camera target Uri
 * lives in saveable state, so it must be set before the camera launches.
 */
package com.valdetia.support.media.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import attachment.ImageFile
import com.valdetia.support.media.helper.FileUtils
import com.valdetia.support.media.picker.model.FilePickerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class AndroidPictureSelector : PickerFactory {

    @Composable
    override fun createSession(handler: (ImageFile) -> Unit, allowVideo: Boolean): PickerCallbacks {
        // Saved through RequesterSaver so the target Uri set in onConfirm is still known when the
        // camera result arrives after the activity was recreated.
        val cameraUri = rememberSaveable(stateSaver = RequesterSaver) { createUriState() }

        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()

        // TakePicture reports only a success flag, not the Uri, so onCameraResult reads the target
        // back from cameraUri.
        val cameraLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture()
        ) { success ->
            onCameraResult(cameraUri, coroutineScope, handler, context, success)
        }

        val galleryLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onGalleryResult(coroutineScope, handler, context, result)
        }

        return PickerActions(
            context,
            cameraLauncher,
            cameraUri,
            allowVideo,
            galleryLauncher
        )
    }

    /**
     * Falls back to a generic MIME type and name when the resolver or FileUtils return null; a
     * FilePickerException becomes a Failure carrying its key instead of escaping the coroutine.
     */
    private fun resolveSelection(uri: Uri, context: Context): ImageFile {
        return try {
            val safeMimeType: String = context.contentResolver.getType(uri)
                ?: "application/octet-stream"

            val safeFileName: String = with(FileUtils) { uri.getDisplayName(context) }
                ?: "attachment"
            ImageFile.Success(
                name = safeFileName,
                mimeType = safeMimeType,
                uri = uri
            )
        } catch (se: FilePickerException) {
            ImageFile.Failure(se.key)
        }
    }

    private class PickerActions(
        private val context: Context,
        private val cameraResultLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
        private val uriState: MutableState<Uri?>,
        private val allowVideo: Boolean,
        private val galleryResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) : PickerCallbacks {

        override fun onCancel() {
            // Opens the system document picker for openable images; the result returns through
            // onGalleryResult.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"

                // From Android 13 on, MP4 videos are offered too when allowed
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && allowVideo) {
                    // EXTRA_MIME_TYPES widens the single image type set above to images plus MP4.
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/mp4"))
                }
            }
            galleryResultLauncher.launch(intent)
        }

        override fun onConfirm() {
            val tempFile = FileUtils.createTempImageFile(context)
            val uri = with(FileUtils) { tempFile.getFileUri(context) }
            // Stored before launching, because onCameraResult has no other way to learn where the
            // photo was written.
            uriState.value = uri
            cameraResultLauncher.launch(uri)
        }
    }

    private fun onCameraResult(
        stateHolder: MutableState<Uri?>,
        coroutineScope: CoroutineScope,
        handler: (ImageFile) -> Unit,
        context: Context,
        success: Boolean
    ) {
        // A cancelled or failed capture, or a missing target Uri, ends without calling the
        // handler.
        if (!success) return
        val capturedUri = stateHolder.value ?: return
        coroutineScope.launch {
            val payload = resolveSelection(capturedUri, context)
            handler(payload)
        }
    }

    private fun onGalleryResult(
        coroutineScope: CoroutineScope,
        handler: (ImageFile) -> Unit,
        context: Context,
        result: androidx.activity.result.ActivityResult
    ) {
        // Anything but RESULT_OK, or a result with no data Uri, is dropped without calling the
        // handler.
        if (result.resultCode != Activity.RESULT_OK) return
        val selectedUri = result.data?.data ?: return
        coroutineScope.launch {
            val payload = resolveSelection(selectedUri, context)
            handler(payload)
        }
    }

    companion object {
        /**
         * Null is saved as an empty string and an empty string restores to null, so an unset Uri
         * survives the round trip.
         */
        private val RequesterSaver = Saver<Uri?, String>(
            save = { it?.toString().orEmpty() },
            restore = {
                it
                    .takeIf(String::isNotEmpty)
                    ?.let(Uri::parse)
            }
        )

        private fun createUriState(): MutableState<Uri?> {
            return mutableStateOf(null)
        }
    }
}

/*
 * Lets a Compose screen pick a video file or record one, and hands each result to the caller's
 * handler as an ImageFile. createLauncher registers two activity-result launchers. The
 * document-picker result is checked for size and MIME type, while the camera-capture result is
 * passed through unchecked. Requester wraps both launchers and the parent's callbacks: its camera
 * and gallery actions start the matching intent, and its cancel and confirm actions go to those
 * callbacks. Each result is resolved inside a coroutine from rememberCoroutineScope, and the
 * handler is called from there.
 */
package com.valdetia.support.media.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.valdetia.support.media.helper.FileUtils
import com.valdetia.support.media.picker.model.FilePickerException
import attachment.ImageFile
import attachment.TicketConfig
import kotlinx.coroutines.launch

class AndroidFileVideoSelector: AndroidPictureSelector(), PickerLauncher {
    @Composable
    override fun createSession(handler: (ImageFile) -> Unit, allowMultiple: Boolean): PickerCallbacks {
        // Builds the launcher from a default TicketConfig, so the size, type and duration limits
        // are whatever that config holds by default.
        return createLauncher(
            TicketConfig(),
            handler,
            allowMultiple
        )
    }

    @Composable
    override fun createLauncher(
        configs: TicketConfig,
        handler: (ImageFile) -> Unit,
        allowMultiple: Boolean
    ): PickerSession {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Normalized once and passed both to the picker intent and to validation, so the filter
        // shown to the user and the check applied afterwards use the same list.
        val mimeTypes = with(FileUtils) { configs.mimeTypes.normalizeValues() }
        // The parent's session supplies the callbacks that Requester forwards cancel and confirm
        // to.
        val callbacks = super<AndroidPictureSelector>.createSession(handler, allowMultiple)
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@rememberLauncherForActivityResult

            // A cancelled picker, or a result without a data Uri, is dropped without calling the
            // handler.
            val uri = result.data?.data ?: return@rememberLauncherForActivityResult

            scope.launch {
                // A size or type violation comes back as a Failure rather than an exception, and
                // the handler receives that Failure like a Success.
                val attach = resolveValidated(
                    uri = uri,
                    context = context,
                    mimeTypes = mimeTypes,
                    maxSizeMb = configs.maxSizeMb
                )?: return@launch
                handler(attach)
            }
        }
        // Recorded videos skip validation, so their length is limited only by the duration extra
        // that the camera app receives.
        val captureLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@rememberLauncherForActivityResult

            val uri = result.data?.data ?: return@rememberLauncherForActivityResult

            scope.launch {
                val attach = resolveUnchecked(
                    uri = uri,
                    context = context,
                )
                handler(attach)
            }
        }
        return Requester(
            fileLauncher = launcher,
            selector = this@AndroidFileVideoSelector,
            mimeTypes = mimeTypes,
            callbacks = callbacks,
            configs = configs,
            captureLauncher = captureLauncher,
        )
    }

    class Requester(
        private val fileLauncher:  ManagedActivityResultLauncher<Intent,ActivityResult>,
        private val selector: AndroidFileVideoSelector,
        private val mimeTypes: List<String>,
        private val callbacks: PickerCallbacks,
        private val configs: TicketConfig,
        private val captureLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ):PickerSession{
        override fun onCameraChosen() {
            // Truncates to whole seconds, so for example a limit of 90.9 seconds becomes 90.
            val maxDurationSeconds = configs.maxDuration.inWholeSeconds.toInt()
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxDurationSeconds)
                // A value of 0 asks the camera app for low quality.
                putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
            }
            captureLauncher.launch(intent)
        }

        override fun onGalleryChosen() {
            fileLauncher.launch(
                selector.buildOpenDocumentIntent(mimeTypes)
            )
        }

        override fun onCancel() {
            callbacks.onCancel()
        }

        override fun onConfirm() {
            callbacks.onConfirm()
        }
    }

    // Captured videos are accepted without size or type checks.
    private fun resolveUnchecked(uri: Uri, context: Context): ImageFile {
        return try {
            val rawMime = context.contentResolver.getType(uri)
            // A Uri whose type the resolver cannot report is labelled as generic binary.
            val mimeType = rawMime ?: "application/octet-stream"
            val name = with(FileUtils) { uri.getDisplayName(context) } ?: "attachment"
            ImageFile.Success(name, mimeType, uri)
        } catch (e: FilePickerException) {
            ImageFile.Failure(e.key)
        }
    }

    private fun buildOpenDocumentIntent(mimeTypes: List<String>): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            if (mimeTypes.size == 1) {
                type = mimeTypes.first()
            } else {
                type = "*/*"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
                }
            }
        }
    }

    private fun isUnsupportedType(
        type: String,
        allowed: List<String>
    ): Boolean {
        // Delegates the matching rules, such as wildcard handling, to FileUtils and inverts the
        // result.
        return !with(FileUtils) { type.isMimeTypeAllowed(allowed) }
    }

    // An unknown size counts as over the limit.
    private fun isSizeOverLimit(
        sizeMb: Int?,
        maxSizeMb: Int
    ): Boolean {
        // With a maximum of 5, a size of 5 passes and a size of 6 fails.
        return sizeMb == null || sizeMb > maxSizeMb
    }

    private fun resolveValidated(
        uri: Uri,
        context: Context,
        mimeTypes: List<String>,
        maxSizeMb: Int
    ): ImageFile {
        return try {
            val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"
            val size = with(FileUtils) { uri.getFileSizeInMb(context) }

            when {
                // Size is checked before type, so a file that is both too large and of a wrong
                // type reports only the size error.
                isSizeOverLimit(size, maxSizeMb) ->
                    throw FilePickerException.invoke(maxSizeMb)

                isUnsupportedType(mimeType, mimeTypes) ->
                    throw FilePickerException.mimeTypeViolation

                else -> {
                    val name = with(FileUtils) { uri.getDisplayName(context) } ?: "attachment"
                    ImageFile.Success(name, mimeType, uri)
                }
            }
        } catch (e: FilePickerException) {
            // Only FilePickerException is turned into a Failure carrying its key, and any other
            // exception is propagated to the caller.
            ImageFile.Failure(e.key)
        }
    }
}

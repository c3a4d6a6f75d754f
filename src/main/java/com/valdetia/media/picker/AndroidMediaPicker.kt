/*
 * Connects a Compose screen to the Android gallery, document picker, camera and video-capture
 * apps, and turns what they return into a PickResult. rememberRequester registers one
 * activity-result launcher per source and hands them to AndroidPickerLauncher, whose click methods
 * build the intents and start the launchers. Each launcher callback drops cancelled or empty
 * results, then starts a coroutine that resolves the returned Uri through a create*Result method
 * and passes the outcome to onResult. Only the camera path keeps state: its output Uri is stored
 * before launch and read back when the capture app reports success.
 */
package com.valdetia.media.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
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
import filepicker.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import picker.PickerConfig

class AndroidMediaPicker : MediaPickerContentFactory {
    @Composable
    override fun rememberRequester(config: PickerConfig, onResult: (PickResult) -> Unit): MediaPickerActions {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Recomputed on each composition; the same cleaned list feeds the intent filters and the
        // validation of returned files, so both use identical types.
        val normalizedMimeTypes = with(FileUtils) { config.supportedMimeTypes.cleanMimeTypes() }
        // Output Uri of the camera capture, kept across recreation
        val capturedUri = rememberSaveable(stateSaver = savedUriSaver) { createCapturedUriState() }
        // TakePicture reports only a Boolean, so the picture's Uri has to come from capturedUri
        // rather than from the result.
        val cameraLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            scope.onCameraResult(
                capturedUri,
                this,
                context,
                config,
                normalizedMimeTypes,
                onResult,
                success
            )
        }
        // The launchers are remembered, so callbacks registered here survive recomposition; inside
        // them this is the AndroidMediaPicker instance, which gives the companion helpers access
        // to the private create functions.
        val galleryLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            scope.onGalleryResult(this, context, config, normalizedMimeTypes, onResult, result)
        }
        val fileLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            scope.onFileResult(this, context, config, normalizedMimeTypes, onResult, result)
        }
        val videoLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            scope.onVideoResult(this, context, onResult, result)
        }

        // A new actions object is built on every recomposition, but the launchers and saved Uri
        // state it wraps are the remembered ones.
        return AndroidPickerLauncher(
            context = context,
            cameraLauncher = cameraLauncher,
            state = capturedUri,
            picker = this,
            mimeTypes = normalizedMimeTypes,
            galleryLauncher = galleryLauncher,
            config = config,
            videoLauncher = videoLauncher,
            fileLauncher = fileLauncher
        )
    }

    /**
     * Builds an ACTION_OPEN_DOCUMENT intent for openable content with read permission; type and
     * extra MIME types come from buildOpenDocumentConfig, given the cleaned list and a default
     * type.
     */
    private fun createIntent(mimeTypes: List<String>, mimeType: String = "*/*"): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        val config = buildOpenDocumentConfig(mimeTypes, mimeType)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = config.type
        // EXTRA_MIME_TYPES is attached only when the config produced at least one extra type, so
        // the intent then filters by its type alone.
        if (config.extraMimeTypes.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, config.extraMimeTypes.toTypedArray())
        }

        return intent
    }

    /**
     * Resolves a document Uri: reads its MIME type and size, checks them against the document size
     * limit and the allowed types, and only on success looks up a display name.
     */
    private fun createFileResult(
        uri: Uri,
        context: Context,
        config: PickerConfig,
        mimeTypes: List<String>
    ): PickResult = try {
        // A provider that reports no type falls back to application/octet-stream, and that
        // fallback is what gets validated against the allowed types.
        val mimeType = context.contentResolver.getType(uri) ?: DEFAULT_MIME_TYPE
        val fileSize = with(FileUtils) { uri.getFileSizeInMb(context) }
        when (
            val validation = validateMimeType(
                mimeType,
                fileSize,
                config.maxDocumentAllowedSizeInMb,
                mimeTypes
            )
        ) {
            is MimeValidation.Invalid -> PickResult.toError(validation.error)
            MimeValidation.Valid -> {
                val fileName = with(FileUtils) { uri.getFileName(context) }
                    ?: "attachment"
                PickResult.toSuccess(PickedFile(fileName, mimeType, uri))
            }
        }
    } catch (exception: RuntimeException) {
        // Only RuntimeException is converted; any such failure from the resolver or FileUtils
        // becomes an Unknown error instead of ending the callback coroutine.
        PickResult.toError(PickerError.Unknown(""))
    }

    /**
     * Same flow as createFileResult, but checked against the image size limit, and the file name
     * is read before validation, so a failing name lookup also ends in the catch branch.
     */
    private fun createGalleryResult(
        uri: Uri,
        context: Context,
        config: PickerConfig,
        mimeTypes: List<String>
    ): PickResult = try {
        val mimeType = context.contentResolver.getType(uri) ?: DEFAULT_MIME_TYPE
        val fileName = with(FileUtils) { uri.getFileName(context) } ?: "attachment"
        val fileSize = with(FileUtils) { uri.getFileSizeInMb(context) }
        when (
            val validation = validateMimeType(
                mimeType,
                fileSize,
                config.maxImageAllowedSizeInMb,
                mimeTypes
            )
        ) {
            is MimeValidation.Invalid -> PickResult.toError(validation.error)
            MimeValidation.Valid ->
                PickResult.toSuccess(PickedFile(fileName, mimeType, uri))
        }
    } catch (exception: RuntimeException) {
        PickResult.toError(PickerError.Unknown(""))
    }

    /**
     * Recorded videos are not checked for size or type; any Uri the capture app returns becomes a
     * success as long as reading its type and name does not throw.
     */
    private fun createVideoResult(uri: Uri, context: Context): PickResult = try {
        val mimeType = context.contentResolver.getType(uri) ?: DEFAULT_MIME_TYPE
        val fileName = with(FileUtils) { uri.getFileName(context) }
            ?: "attachment"
        PickResult.toSuccess(PickedFile(fileName, mimeType, uri))
    } catch (exception: RuntimeException) {
        PickResult.toError(PickerError.Unknown(""))
    }

    /**
     * Holds the remembered launchers and shared state so the MediaPickerActions click methods can
     * start each flow without composition access.
     */
    private class AndroidPickerLauncher(
        private val context: Context,
        private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
        private val state: MutableState<Uri?>,
        private val picker: AndroidMediaPicker,
        private val mimeTypes: List<String>,
        private val galleryLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        private val config: PickerConfig,
        private val videoLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        private val fileLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) : MediaPickerActions {
        override fun onGalleryClick() {
            val galleryIntent = picker.createIntent(mimeTypes, "image/*")
            galleryLauncher.launch(galleryIntent)
        }

        override fun onVideoClick() {
            // The configured Duration is cut to whole seconds, so for example 90.7 seconds gives a
            // 90-second limit for the capture app.
            val durationSeconds = config.maxVideoTime.inWholeSeconds.toInt()
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_DURATION_LIMIT, durationSeconds)
                putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
            }
            videoLauncher.launch(intent)
        }

        /**
         * Creates a local image file and exposes it as a shareable Uri for the camera app to write
         * into.
         */
        override fun onCameraClick() {
            val file = FileUtils.createImageFile(context)
            val uri = with(FileUtils) { file.getShareUri(context) }
            // The Uri must be stored before launching, because the result callback receives only a
            // Boolean and recovers the target from this state.
            storeCapturedUri(state, uri)
            cameraLauncher.launch(uri)
        }

        override fun onFileClick() {
            val documentIntent = picker.createIntent(mimeTypes)
            fileLauncher.launch(documentIntent)
        }
    }

    private companion object {
        const val DEFAULT_MIME_TYPE = "application/octet-stream"
        /**
         * Lets rememberSaveable keep the capture Uri as a string across activity recreation; a
         * null Uri is saved as an empty string.
         */
        val savedUriSaver = Saver<Uri?, String>(
            save = { uri -> uri?.toString().orEmpty() },
            restore = { savedUri -> Uri.parse(savedUri) }
        )

        fun createCapturedUriState(): MutableState<Uri?> = mutableStateOf(null)

        fun storeCapturedUri(state: MutableState<Uri?>, uri: Uri?) {
            state.value = uri
        }

        fun getCapturedUri(state: MutableState<Uri?>): Uri? = state.value

        /**
         * Handles the camera's Boolean result; a successful capture is resolved through the
         * gallery path, so photos face the image size limit and the allowed types.
         */
        fun CoroutineScope.onCameraResult(
            state: MutableState<Uri?>,
            picker: AndroidMediaPicker,
            context: Context,
            config: PickerConfig,
            mimeTypes: List<String>,
            onResult: (PickResult) -> Unit,
            success: Boolean
        ) {
            // A cancelled or failed capture returns without calling onResult, so the caller
            // receives no result at all.
            if (!success) {
                return
            }
            val selectedUri = getCapturedUri(state)
            // If no Uri was stored, nothing is resolved and onResult is not called.
            if (selectedUri != null) {
                // The coroutine belongs to the composition's scope, so if the screen leaves
                // composition before it runs, the result is dropped.
                launch {
                    val result = picker.resolveGallerySelection(
                        selectedUri,
                        context,
                        config,
                        mimeTypes
                    )
                    onResult(result)
                }
            }
        }

        fun CoroutineScope.onGalleryResult(
            picker: AndroidMediaPicker,
            context: Context,
            config: PickerConfig,
            mimeTypes: List<String>,
            onResult: (PickResult) -> Unit,
            result: ActivityResult
        ) {
            // A cancelled pick, or one returning no intent or no Uri, ends here silently, with no
            // error passed to onResult.
            if (result.resultCode != Activity.RESULT_OK) {
                return
            }
            val data = result.data ?: return
            val selectedUri = data.data ?: return
            launch {
                val pickResult = picker.resolveGallerySelection(
                    selectedUri,
                    context,
                    config,
                    mimeTypes
                )
                onResult(pickResult)
            }
        }

        /**
         * Video results skip config and mime types because createVideoResult does no validation.
         */
        fun CoroutineScope.onVideoResult(
            picker: AndroidMediaPicker,
            context: Context,
            onResult: (PickResult) -> Unit,
            result: ActivityResult
        ) {
            if (result.resultCode != Activity.RESULT_OK) {
                return
            }
            val data = result.data ?: return
            val selectedUri = data.data ?: return
            launch {
                val pickResult = picker.resolveVideoSelection(selectedUri, context)
                onResult(pickResult)
            }
        }

        /**
         * Mirrors onGalleryResult but routes the Uri to document resolution, so the document size
         * limit applies.
         */
        fun CoroutineScope.onFileResult(
            picker: AndroidMediaPicker,
            context: Context,
            config: PickerConfig,
            mimeTypes: List<String>,
            onResult: (PickResult) -> Unit,
            result: ActivityResult
        ) {
            if (result.resultCode != Activity.RESULT_OK) {
                return
            }
            val data = result.data ?: return
            val selectedUri = data.data ?: return
            launch {
                val pickResult = picker.resolveFileSelection(
                    selectedUri,
                    context,
                    config,
                    mimeTypes
                )
                onResult(pickResult)
            }
        }

        /**
         * These extension wrappers let the companion's callbacks call the outer class's private
         * create functions with a given picker instance.
         */
        fun AndroidMediaPicker.resolveFileSelection(
            uri: Uri,
            context: Context,
            config: PickerConfig,
            mimeTypes: List<String>
        ): PickResult = createFileResult(uri, context, config, mimeTypes)

        fun AndroidMediaPicker.resolveGallerySelection(
            uri: Uri,
            context: Context,
            config: PickerConfig,
            mimeTypes: List<String>
        ): PickResult = createGalleryResult(uri, context, config, mimeTypes)

        fun AndroidMediaPicker.resolveVideoSelection(uri: Uri, context: Context): PickResult =
            createVideoResult(uri, context)
    }
}

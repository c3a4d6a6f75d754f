/*
 * Runs a CameraX session for either photos or videos and publishes its progress as a single UI
 * state that moves between an active camera state and a saved state holding a media URI. The UI
 * sends every action through eventSink. StartPreview must come first, because it obtains the
 * camera provider, binds the preview with the photo or video use case and stores the camera that
 * zoom later needs. Photos and videos are written to MediaStore. A capture reaches the saved state
 * only after a query confirms the URI exists; otherwise the state falls back to a ready preview
 * and a message is queued.
 */
package com.valdetia.media.capture.camera

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.Surface
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import capture.CameraArgs
import capture.CameraLogger
import capture.aspectRatio
import capture.frameRate
import capture.videoBitRate
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiMessage
import com.valdetia.media.capture.camera.models.MediaType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import time.SystemZoneTimeProvider

class CameraViewModel @AssistedInject constructor(
    @field:ApplicationContext private val application: Context,
    @Assisted private val cameraArgs: CameraArgs,
) : BaseViewModel<CameraUiState>(CameraUiState()) {

    /**
     * Builds the view model with cameraArgs given at creation time, while the application context
     * is injected.
     */
    @AssistedFactory
    interface CameraViewModelFactory {
        fun create(cameraArgs: CameraArgs): CameraViewModel
    }

    /**
     * Initialised only once, by startPreview. Later startPreview calls reuse it, and setZoom reads
     * from it, so zooming before the first preview would throw for an uninitialised property.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Set on each bind in startPreview. setZoom drives its cameraControl, so it must not run
     * before a preview has been bound.
     */
    private lateinit var camera: Camera

    /**
     * Handle of the running video, set when recording starts and used to stop it.
     */
    private var recording: Recording? = null

    /**
     * Replaced by the selector passed to startPreview. setZoom filters the available cameras with
     * this same selector, so both see the same lens.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * FALLBACK_RULE_NONE keeps resolution choices to the ratio derived from cameraArgs.config
     * rather than falling back to another ratio.
     */
    val aspectRatioStrategy = AspectRatioStrategy(aspectRatio(cameraArgs.config), AspectRatioStrategy.FALLBACK_RULE_NONE)

    /**
     * Shared by preview and imageCapture, so the viewfinder and the saved photo use the same
     * aspect ratio rule. The recorder takes the same ratio through its own setter.
     */
    val resolutionSelector = ResolutionSelector.Builder().setAspectRatioStrategy(
        aspectRatioStrategy,
    ).build()

    val preview = Preview.Builder()
        .apply {
            setResolutionSelector(resolutionSelector)
            // Frame rate is set only for video arguments. For photo arguments CameraX keeps its
            // default.
            if (cameraArgs is CameraArgs.Video) setTargetFrameRate(cameraArgs.frameRate())
        }
        .build()

    val imageCapture = ImageCapture.Builder()
        .apply {
            setResolutionSelector(resolutionSelector)
            // Zero-shutter-lag mode reduces the delay between the request and the frame that gets
            // captured.
            setCaptureMode(ImageCapture.CAPTURE_MODE_ZERO_SHUTTER_LAG)
        }
        .build()

    /**
     * Quality.LOWEST is chosen for every recording. A bit rate is applied only when the video
     * arguments provide one; it is converted to Int because the encoder setter takes an Int.
     */
    val recorder = Recorder.Builder()
        .setAspectRatio(aspectRatio(cameraArgs.config))
        .setQualitySelector(QualitySelector.from(Quality.LOWEST))
        .apply {
            if (cameraArgs is CameraArgs.Video) {
                cameraArgs.videoBitRate()?.let { setTargetVideoEncodingBitRate(it.toInt()) }
            }
        }
        .build()

    val videoCapture = VideoCapture.Builder(recorder)
        .apply {
            // Matches the preview's frame rate, so recorded video and viewfinder run at the same
            // target rate.
            if (cameraArgs is CameraArgs.Video) setTargetFrameRate(cameraArgs.frameRate())
        }
        .build()

    /**
     * Compare-and-set loop: if another thread changes the state between the read and the write,
     * the transform runs again on the newer value. Transforms may therefore run more than once and
     * must only compute a copy.
     */
    private fun update(transform: (CameraUiState) -> CameraUiState) {
        while (true) {
            val oldState = _uiState.value
            val newState = transform(oldState)
            if (_uiState.compareAndSet(oldState, newState)) {
                return
            }
        }
    }

    /**
     * Applies the transform only while the state is Active. Once a capture has moved the state to
     * Saved, later zoom, flash or recording updates leave it unchanged.
     */
    private fun updateActive(transform: (CameraState.Active) -> CameraState.Active) {
        update {
            when (val state = it.state) {
                is CameraState.Active -> it.copy(state = transform(state))
                else -> it
            }
        }
    }

    private fun appendMessage(message: UiMessage) {
        // Appends without checking for duplicates, so the same message can be queued twice.
        update { it.copy(messages = it.messages + message) }
    }

    private fun removeMessage(message: UiMessage) {
        // Removes every entry equal to the message, including duplicates, not just the first
        // match.
        update { it.copy(messages = it.messages.filterNot { filter -> filter == message }) }
    }

    override fun handleApiCallError(error: ApiCallError) {
    }

    private fun handleEvent(event: CameraEvent) {
        // Most events run synchronously on the caller's thread. StartPreview alone is launched in
        // viewModelScope because getting the camera provider suspends.
        when (event) {
            is CameraEvent.DismissMessage -> removeMessage(event.message)
            is CameraEvent.StartPreview -> viewModelScope.launch { startPreview(event.owner, event.provider, event.type, event.selector) }
            is CameraEvent.ResetCamera -> update {
                // Resets to the READY status with flash off, zoom 1.0, no audio amplitude and zero
                // duration. Unlike the failure paths below, it does not use PREVIEW_READY.
                it.copy(
                    state = CameraState.Active(
                        CameraStatus.READY,
                        FlashMode.OFF,
                        1.0f,
                        0.0,
                        Duration.ZERO,
                    ),
                )
            }

            is CameraEvent.SetFlashMode -> updateFlashMode(event.mode)
            is CameraEvent.SetZoom -> setZoom(event.zoom)
            is CameraEvent.TakePicture -> takePicture()
            is CameraEvent.StartRecording -> startRecording()
            // StopRecording is an object and is matched by value rather than with is.
            CameraEvent.StopRecording -> stopVideoRecording()
        }
    }

    /**
     * The single entry point the UI uses to send actions to this view model.
     */
    val eventSink: (CameraEvent) -> Unit = { event: CameraEvent -> handleEvent(event) }

    private fun takePicture() {
        // The file name ends with a local timestamp down to milliseconds, so two photos taken in
        // the same second still get distinct names.
        val name =
            "valdetia-qc-image-${SystemZoneTimeProvider.getInstance(Clock.System).getCurrentDate().toLocalDateTime(TimeZone.currentSystemDefault()).toJavaLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss-SSS"))}"
        val contentValues =
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH is a MediaStore column only from Android Q, the first version
                // above P. Older versions get no subfolder.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Valdetia")
                }
            }
        // MediaStore allocates the row and URI for this output, and CameraX writes the JPEG into
        // it.
        val outputFileOptions =
            ImageCapture.OutputFileOptions.Builder(
                application.contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues,
            ).build()
        // The callback runs on the main executor, so the state updates and messages below happen
        // on the main thread.
        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(application),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    // An empty localized message is passed as "" so the string resource still gets
                    // its format argument.
                    appendMessage(
                        UiMessage.resourceMessage(
                            R.string.photo_capture_failed,
                            exception.localizedMessage.orEmpty(),
                        ),
                    )
                    CameraLogger.logFailure(MediaType.PICTURE, exception.message)
                }

                // This callback fires once CameraX reports the write. The saved URI can still be
                // null or unreadable, so it is checked before the state changes.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    CameraLogger.logSuccess(MediaType.PICTURE)
                    val savedUri = output.savedUri
                    // Both checks must pass for the UI to switch to Saved: the URI must be
                    // non-null and a query must return a row.
                    if (savedUri != null && fileExists(savedUri, application)) {
                        update {
                            it.copy(
                                state = CameraState.Saved(
                                    savedUri,
                                ),
                            )
                        }
                    } else {
                        // Falls back to a ready preview with default flash and zoom, so the user
                        // can retry without rebinding the camera.
                        update {
                            it.copy(
                                state = CameraState.Active(
                                    CameraStatus.PREVIEW_READY,
                                    FlashMode.OFF,
                                    1.0f,
                                    0.0,
                                    Duration.ZERO,
                                ),
                            )
                        }

                        appendMessage(
                            UiMessage.resourceMessage(
                                R.string.photo_capture_failed,
                            ),
                        )
                        CameraLogger.logFailure(MediaType.PICTURE, "ImageCapture.OutputFileResults.savedUri is NULL")
                    }
                }
            },
        )
    }

    /**
     * Recording callbacks arrive on the main executor given in startRecording. Start and Status
     * only change an Active state, through updateActive.
     */
    private fun handleVideoRecordEvent(videoRecordEvent: VideoRecordEvent) {
        when (videoRecordEvent) {
            is VideoRecordEvent.Start -> {
                updateActive { it.copy(status = CameraStatus.VIDEO_RECORDING) }
            }

            is VideoRecordEvent.Status -> {
                // For example, a recordedDurationNanos of 4_500_000_000 becomes 4.5 seconds, which
                // passes the three-second check in stopVideoRecording.
                updateActive {
                    it.copy(
                        audioAmplitude = videoRecordEvent.recordingStats.audioStats.audioAmplitude.toDouble(),
                        recordedDuration = videoRecordEvent.recordingStats.recordedDurationNanos.nanoseconds,
                    )
                }
            }

            is VideoRecordEvent.Finalize -> {
                // Finalize is the only event that ends the recording flow. Its error code decides
                // whether a usable file exists.
                when (videoRecordEvent.error) {
                    VideoRecordEvent.Finalize.ERROR_NONE -> {
                        // ERROR_NONE alone does not prove the output is usable. The URI is queried
                        // before the state becomes Saved.
                        if (fileExists(videoRecordEvent.outputResults.outputUri, application)) {
                            update {
                                it.copy(
                                    state = CameraState.Saved(
                                        videoRecordEvent.outputResults.outputUri,
                                    ),
                                )
                            }
                        } else {
                            update {
                                it.copy(
                                    state = CameraState.Active(
                                        CameraStatus.PREVIEW_READY,
                                        FlashMode.OFF,
                                        1.0f,
                                        0.0,
                                        Duration.ZERO,
                                    ),
                                )
                            }
                            appendMessage(
                                UiMessage.resourceMessage(
                                    R.string.video_record_error_no_valid_data,
                                ),
                            )
                            CameraLogger.logFailure(MediaType.VIDEO, "File not found!")
                        }
                    }

                    // Hitting the duration or file size limit still leaves a finished file. The
                    // limit message is shown, and the clip is still treated as saved if it exists.
                    VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED, VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                        if (fileExists(videoRecordEvent.outputResults.outputUri, application)) {
                            appendMessage(
                                toVideoRecordError(
                                    videoRecordEvent.error,
                                ),
                            )
                            update {
                                it.copy(
                                    state = CameraState.Saved(
                                        videoRecordEvent.outputResults.outputUri,
                                    ),
                                )
                            }
                        } else {
                            update {
                                it.copy(
                                    state = CameraState.Active(
                                        CameraStatus.PREVIEW_READY,
                                        FlashMode.OFF,
                                        1.0f,
                                        0.0,
                                        Duration.ZERO,
                                    ),
                                )
                            }
                            appendMessage(
                                UiMessage.resourceMessage(
                                    R.string.video_record_error_no_valid_data,
                                ),
                            )
                            CameraLogger.logFailure(MediaType.VIDEO, "File not found!")
                        }
                    }

                    else -> {
                        // Any other error code returns to a ready preview and shows the message
                        // mapped from that code.
                        update {
                            it.copy(
                                state = CameraState.Active(
                                    CameraStatus.PREVIEW_READY,
                                    FlashMode.OFF,
                                    1.0f,
                                    0.0,
                                    Duration.ZERO,
                                ),
                            )
                        }
                        appendMessage(
                            toVideoRecordError(
                                videoRecordEvent.error,
                            ),
                        )
                        // The log text is just the numeric error code.
                        CameraLogger.logFailure(MediaType.VIDEO, videoRecordEvent.error.toString())
                    }
                }
            }
        }
    }

    /**
     * Exists here means a query for the display name returns at least one row. A null cursor, an
     * empty result or any thrown exception all give false.
     */
    private fun fileExists(uri: Uri, context: Context): Boolean {
        return try {
            context.contentResolver.query(
                uri,
                arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
                null,
                null,
                null,
            )?.use { cursor -> cursor.moveToFirst() } ?: false
        } catch (e: Exception) {
            false
        }
    }

    private fun stopVideoRecording() {
        // Reads the current state once, without a loop, because stopping only triggers recorder
        // events and does not write state directly.
        val state = _uiState.value.state
        if (state is CameraState.Active && state.status == CameraStatus.VIDEO_RECORDING) {
            // The limit is strict: at exactly 3.0 seconds recorded, the recording continues and
            // the user gets the too-short message. The Finalize event from stop() later decides
            // whether the state becomes Saved.
            if (state.recordedDuration > 3.seconds) {
                recording?.stop()
                // Success is logged as soon as stop is requested, before the Finalize event
                // reports the outcome.
                CameraLogger.logSuccess(MediaType.VIDEO)
            } else {
                appendMessage(UiMessage.resourceMessage(R.string.video_capture_limit_short))
            }
        } else {
            // Reached when no recording is in progress, for example before the Start event has
            // arrived or after the state became Saved.
            appendMessage(UiMessage.resourceMessage(R.string.video_capture_failed))
        }
    }

    private fun updateFlashMode(flashMode: FlashMode) {
        // The CameraX flash mode is applied even when the UI state is not Active; in that case
        // only the state update is skipped.
        imageCapture.flashMode = when (flashMode) {
            FlashMode.OFF -> ImageCapture.FLASH_MODE_OFF
            FlashMode.ON -> ImageCapture.FLASH_MODE_ON
            FlashMode.AUTO -> ImageCapture.FLASH_MODE_AUTO
        }
        updateActive { it.copy(flashMode = flashMode) }
    }

    /**
     * Zoom is relative: the current ratio is multiplied by the factor and then clamped. For
     * example, ratio 2.0 × 1.5 = 3.0, which becomes 2.5 if 2.5 is the maximum.
     */
    private fun setZoom(zoom: Float) {
        // Reads the zoom state from the first available camera that matches the stored selector.
        // first() throws if none match.
        val zoomState =
            cameraSelector
                .filter(cameraProvider.availableCameraInfos)
                .first()
                .zoomState
                .value
        // The zoom state's value can be null before the camera reports one; in that case the call
        // does nothing.
        if (zoomState != null) {
            val newZoom =
                (zoomState.zoomRatio * zoom)
                    .coerceIn(
                        zoomState.minZoomRatio,
                        zoomState.maxZoomRatio,
                    )
            camera.cameraControl.setZoomRatio(newZoom)
            updateActive { it.copy(zoomRatio = newZoom) }
        }
    }

    private suspend fun startPreview(
        owner: LifecycleOwner,
        provider: Preview.SurfaceProvider,
        type: MediaType,
        selector: CameraSelector,
    ) {
        // The provider is awaited only on the first call. Rebinding, such as switching lenses,
        // reuses it.
        if (!::cameraProvider.isInitialized) {
            cameraProvider = ProcessCameraProvider.awaitInstance(application)
        }
        val useCaseGroup = UseCaseGroup.Builder()
        // The surface provider must be attached before binding, or the preview would have nowhere
        // to render.
        preview.setSurfaceProvider(provider)
        useCaseGroup.addUseCase(preview)
        // Both capture use cases are pinned to ROTATION_0 on every bind, whatever the display
        // orientation.
        imageCapture.targetRotation = Surface.ROTATION_0
        videoCapture.targetRotation = Surface.ROTATION_0
        // Only one capture use case is bound alongside the preview, so taking a picture works only
        // in a PICTURE session and recording only in a VIDEO session.
        when (type) {
            MediaType.PICTURE -> {
                useCaseGroup.addUseCase(imageCapture)
            }

            MediaType.VIDEO -> {
                useCaseGroup.addUseCase(videoCapture)
            }
        }
        // Releases use cases from any earlier bind, so the new group can be bound to this owner
        // without conflicts.
        cameraProvider.unbindAll()
        // NOT_READY covers the time between unbinding and binding. It also resets flash, zoom,
        // amplitude and duration from any earlier session, even if the state was Saved.
        update {
            it.copy(
                state = CameraState.Active(
                    status = CameraStatus.NOT_READY,
                    flashMode = FlashMode.OFF,
                    zoomRatio = 1.0f,
                    audioAmplitude = 0.0,
                    recordedDuration = Duration.ZERO,
                ),
            )
        }
        // Stored before binding so that setZoom filters with the same selector that was bound.
        this.cameraSelector = selector
        camera = cameraProvider.bindToLifecycle(owner, cameraSelector, useCaseGroup.build())
        // PREVIEW_READY is set only after bindToLifecycle returns. If binding throws, the state
        // stays NOT_READY.
        updateActive {
            it.copy(
                status = CameraStatus.PREVIEW_READY,
            )
        }
    }

    private fun startRecording() {
        // Unlike the photo name, this name carries an .mp4 extension inside DISPLAY_NAME.
        val name =
            "valdetia-qc-recording-${SystemZoneTimeProvider.getInstance(Clock.System).getCurrentDate().toLocalDateTime(TimeZone.currentSystemDefault()).toJavaLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss-SSS"))}.mp4"
        val contentValues =
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/Valdetia")
                }
            }
        // For non-video arguments both limits are 0, which CameraX treats as no limit. Reaching a
        // set limit ends with the limit error handled in Finalize.
        val mediaStoreOutput =
            MediaStoreOutputOptions.Builder(
                application.contentResolver,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            ).setDurationLimitMillis((cameraArgs as? CameraArgs.Video)?.durationLimit?.inWholeMilliseconds ?: 0L)
                .setFileSizeLimit((cameraArgs as? CameraArgs.Video)?.fileSizeLimit ?: 0L)
                .setContentValues(contentValues)
                .build()

        // Uses the Recorder inside videoCapture, so recording only produces frames while
        // videoCapture is bound by a VIDEO session.
        val pendingRecording = videoCapture.output.prepareRecording(application, mediaStoreOutput)
        // Enables audio on this pending recording before start. It needs the record-audio
        // permission to be granted.
        pendingRecording.withAudioEnabled()
        // Events from this recording are delivered on the main thread to handleVideoRecordEvent,
        // which moves the state to VIDEO_RECORDING on Start.
        recording = pendingRecording.start(
            ContextCompat.getMainExecutor(application),
        ) { event -> handleVideoRecordEvent(event) }
    }

    /**
     * Maps each known Finalize error code to its own string. An unknown code falls through to a
     * generic message that is given the numeric code as its argument.
     */
    private fun toVideoRecordError(error: Int): UiMessage {
        return when (error) {
            VideoRecordEvent.Finalize.ERROR_NONE -> UiMessage.resourceMessage(R.string.video_record_error_none)

            VideoRecordEvent.Finalize.ERROR_UNKNOWN -> UiMessage.resourceMessage(R.string.video_record_error_unknown)

            VideoRecordEvent.Finalize.ERROR_ENCODING_FAILED -> UiMessage.resourceMessage(R.string.video_record_error_encoding_failed)

            VideoRecordEvent.Finalize.ERROR_RECORDER_ERROR -> UiMessage.resourceMessage(R.string.video_record_error_recorder_error)

            VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA -> UiMessage.resourceMessage(R.string.video_record_error_no_valid_data)

            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> UiMessage.resourceMessage(
                R.string.video_record_error_file_size_limit_reached,
            )

            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> UiMessage.resourceMessage(R.string.video_record_error_source_inactive)

            VideoRecordEvent.Finalize.ERROR_INVALID_OUTPUT_OPTIONS -> UiMessage.resourceMessage(
                R.string.video_record_error_invalid_output_options,
            )

            VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED -> UiMessage.resourceMessage(
                R.string.video_record_error_duration_limit_reached,
            )

            VideoRecordEvent.Finalize.ERROR_INSUFFICIENT_STORAGE -> UiMessage.resourceMessage(R.string.video_record_error_insufficient_storage)

            VideoRecordEvent.Finalize.ERROR_RECORDING_GARBAGE_COLLECTED -> UiMessage.resourceMessage(
                R.string.video_record_error_recording_garbage_collected,
            )

            else -> UiMessage.resourceMessage(R.string.video_record_error_unknown_with_code, error)
        }
    }
}

/*
 * Runs a CameraX capture screen that takes one JPEG photo or records one MP4 video, saves it
 * through MediaStore and publishes progress as CameraUiState. The UI sends CameraEvent values
 * through eventSink, and StartPreview has to come first: it obtains the ProcessCameraProvider and
 * binds the camera that the zoom, flash, switch and capture handlers then use. Preview,
 * ImageCapture and VideoCapture are built once from CameraArgs, and the MediaType decides which
 * one of the two capture use cases gets bound. Capture results arrive on the main executor. They
 * move the screen to PreviewState with the saved Uri, or back to CaptureState with a queued user
 * message.
 */
package com.valdetia.media.capture.camera.presenter

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Rational
import android.view.Surface
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalZeroShutterLag
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.InitializationException
import androidx.camera.core.MirrorMode
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.video.VideoRecordEvent.Finalize
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.media.capture.camera.models.CameraArgs
import com.valdetia.media.capture.camera.models.MediaType
import com.valdetia.media.capture.camera.models.aspectRatioIndex
import com.valdetia.media.capture.camera.models.bitrate
import com.valdetia.media.capture.camera.models.fpsRange
import com.valdetia.media.capture.camera.models.size
import com.valdetia.media.capture.camera.R.string as R2
import app.clock.getClock
import java.time.format.DateTimeFormatter
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import mediacapture.reportCapture
import mediacapture.cameraIndex
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Keeps the camera objects in mutable fields that every handler shares. The lateinit fields are
 * first set by StartPreview, so events that touch camera, cameraSelectors or currentCameraSelector
 * depend on a completed preview start.
 */
@SuppressLint("UnsafeOptInUsageError")
@ExperimentalZeroShutterLag
@HiltViewModel(assistedFactory = CameraViewModel.Factory::class)
internal class CameraViewModel @AssistedInject constructor(
    @ApplicationContext application: Context,
    @Assisted private val cameraArgs: CameraArgs
) :
    BaseViewModel2<CameraUiState>(initialState = CameraUiState()) {

    /**
     * Lets Hilt build the view model with the CameraArgs for this screen, which are supplied at
     * creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(cameraArgs: CameraArgs): CameraViewModel
    }

    /**
     * Fetched once by the first startPreview and reused by every later bind.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Replaced by each bindCamera call, so zoom and CaptureAgain always act on the camera bound
     * last.
     */
    private lateinit var camera: Camera
    /**
     * Built in bindUseCases and bound again unchanged when switchCamera changes the lens.
     */
    private lateinit var useCaseGroup: UseCaseGroup
    /**
     * Holds one selector per distinct lens facing, front first, and switchCamera cycles through
     * this list in order.
     */
    private lateinit var cameraSelectors: List<CameraSelector>
    private lateinit var currentCameraSelector: CameraSelector

    private val application: Context = application

    /**
     * Set only between startRecording and the Finalize event, and startRecording uses it to refuse
     * a second concurrent recording.
     */
    private var recording: Recording? = null

    // Resolution Selector
    private val aspectRatioStrategy =
        AspectRatioStrategy(cameraArgs.common.aspectRatioIndex(), AspectRatioStrategy.FALLBACK_RULE_AUTO)
    /**
     * Asks for the configured size and, when the device lacks it, takes the closest smaller size
     * before any larger one.
     */
    private val resolutionStrategy =
        ResolutionStrategy(cameraArgs.common.size, ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER)
    /**
     * Shared by preview and still capture, so both follow the same aspect ratio and size rule.
     */
    private val resolutionSelector = ResolutionSelector.Builder()
        .setAspectRatioStrategy(aspectRatioStrategy)
        .setResolutionStrategy(resolutionStrategy)
        .build()

    // Preview
    private val preview = Preview.Builder()
        .setResolutionSelector(resolutionSelector)
        .setPreviewStabilizationEnabled(false)
        .apply {
            // Only video arguments carry a frame-rate range, so photo sessions keep the default
            // preview rate.
            if (cameraArgs is CameraArgs.VideoArgs) {
                setTargetFrameRate(cameraArgs.fpsRange)
            }
        }
        .build()

    // ImageCapture
    private val imageCapture = ImageCapture.Builder()
        .setResolutionSelector(resolutionSelector)
        .build()

    // Recorder
    private val recorder = Recorder.Builder()
        .setAspectRatio(cameraArgs.common.aspectRatioIndex())
        .setQualitySelector(QualitySelector.from(Quality.LOWEST))
        .apply {
            // Quality is fixed at LOWEST. When video arguments give a bitrate, it becomes the
            // target encoder bitrate, narrowed to Int.
            if (cameraArgs is CameraArgs.VideoArgs) {
                cameraArgs.bitrate()?.let {
                    setTargetVideoEncodingBitRate(it.toInt())
                }
            }
        }
        .build()

    // VideoCapture
    private val videoCapture = VideoCapture.Builder(recorder)
        .setMirrorMode(MirrorMode.MIRROR_MODE_ON_FRONT_ONLY)
        .apply {
            // Recordings are mirrored only on the front lens and use the same frame-rate range as
            // the preview.
            if (cameraArgs is CameraArgs.VideoArgs) {
                setTargetFrameRate(cameraArgs.fpsRange)
            }
        }
        .build()

    /**
     * Single entry point handed to the UI; each event goes straight to handleEvent on the caller's
     * thread.
     */
    val eventSink: (CameraEvent) -> Unit = { event ->
        handleEvent(event)
    }

    private fun handleEvent(event: CameraEvent) {
        when (event) {
            // Global actions
            is CameraEvent.UserMessageShown -> removeMessage(event.message)

            // Preview actions
            is CameraEvent.StartPreview -> viewModelScope.launch {
                // startPreview suspends while the provider loads, so it runs in viewModelScope and
                // is cancelled together with the view model.
                startPreview(event.lifecycleOwner, event.surfaceProvider, event.mediaType)
            }

            is CameraEvent.CaptureAgain -> {
                // Resets the hardware flash and zoom along with the UI fields, so the state
                // matches the camera after returning from a preview; the status stays READY until
                // a later bindCamera sets PREVIEW_READY.
                imageCapture.flashMode = ImageCapture.FLASH_MODE_OFF
                camera.cameraControl.setZoomRatio(1f)
                _uiState.update { state ->
                    state.copy(
                        screenState = ScreenState.CaptureState(
                            cameraStatus = CameraStatus.READY,
                            cameraSelector = currentCameraSelector,
                            flashMode = FlashMode.OFF,
                            zoomScale = 1f,
                            audioAmplitude = 0.0,
                            recordedDuration = Duration.ZERO
                        )
                    )
                }
            }

            // Capture actions
            is CameraEvent.SwitchCamera -> switchCamera(event.lifecycleOwner)
            is CameraEvent.CameraFlashModeChange -> setFlashMode(event.flashMode)
            is CameraEvent.CameraZoomChange -> setZoom(event.zoomScale)

            // Photo and video actions
            is CameraEvent.CaptureImage -> takePhoto()
            is CameraEvent.CaptureVideo -> startRecording()
            is CameraEvent.SaveVideo -> stopRecording()
        }
    }

    /**
     * Messages queue in arrival order, and removeMessage drops every equal entry, so a message
     * queued twice disappears after one UserMessageShown.
     */
    private fun addMessage(message: UiString) {
        _uiState.update { state ->
            state.copy(userMessages = state.userMessages + message)
        }
    }

    private fun removeMessage(message: UiString) {
        _uiState.update { state ->
            state.copy(userMessages = state.userMessages.filter { it != message })
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
    }

    /**
     * Shows loading while the camera binds. Only an InitializationException becomes a user
     * message; any other exception propagates to the launching coroutine.
     */
    @SuppressLint("RestrictedApi")
    private suspend fun startPreview(
        lifecycleOwner: LifecycleOwner,
        surfaceProvider: Preview.SurfaceProvider,
        mediaType: MediaType
    ) {
        try {
            // Initialize camera provider
            _uiState.update { it.copy(isLoading = true) }
            // Later StartPreview events reuse the cached provider and only rebind.
            if (!::cameraProvider.isInitialized) {
                cameraProvider = ProcessCameraProvider.awaitInstance(application)
            }
            // Bind initial use cases
            bindUseCases(lifecycleOwner, surfaceProvider, mediaType)
            _uiState.update { it.copy(isLoading = false) }
        } catch (e: InitializationException) {
            _uiState.update { it.copy(isLoading = false) }
            addMessage(UiString.ofResource(R2.camera_unable_to_access))
        }
    }

    /**
     * Rebuilds the camera list, picks the starting lens, assembles the use-case group and binds
     * it. Each call resets currentCameraSelector to the initial lens, so a lens chosen with
     * switchCamera does not survive another StartPreview.
     */
    private fun bindUseCases(
        lifecycleOwner: LifecycleOwner,
        surfaceProvider: Preview.SurfaceProvider,
        mediaType: MediaType
    ) {
        cameraProvider.unbindAll()

        // distinctBy keeps the first camera reported for each lens facing, so a device with two
        // back cameras yields one back entry. The stable sort then puts the front camera first and
        // keeps the rest in reported order.
        cameraSelectors = cameraProvider.availableCameraInfos.distinctBy {
            it.lensFacing
        }.sortedWith(LensFacingComparator()).map(CameraInfo::getCameraSelector)

        // The requested lens facing, mapped through cameraIndex, is matched against the list. When
        // it is null or no camera has that facing, the first entry is used, which is the front
        // camera if there is one; first() throws NoSuchElementException when no camera is
        // available.
        currentCameraSelector =
            cameraArgs.common.initialLensFacing?.cameraIndex?.let { targetLensFacing ->
                cameraSelectors.firstOrNull { cameraSelector ->
                        cameraSelector.lensFacing == targetLensFacing
                    }
            } ?: cameraSelectors.first()

        // The viewport crops every bound use case to the width:height of the configured
        // resolution, for example 1920x1080 gives 16:9, in the preview's current rotation.
        val viewPort = ViewPort.Builder(
            Rational(
                cameraArgs.common.resolution.width,
                cameraArgs.common.resolution.height
            ), preview.targetRotation
        ).build()

        useCaseGroup = UseCaseGroup.Builder().apply {
            setViewPort(viewPort)
            // Preview
            preview.setSurfaceProvider(surfaceProvider)
            addUseCase(preview)
            // Capture
            imageCapture.targetRotation = Surface.ROTATION_0
            // Both capture use cases get a fixed rotation of 0 whatever the display rotation is.
            videoCapture.targetRotation = Surface.ROTATION_0
            // Only one capture use case joins the group, so a session either takes photos or
            // records video, never both.
            when (mediaType) {
                MediaType.PICTURE -> addUseCase(imageCapture)
                MediaType.VIDEO -> addUseCase(videoCapture)
            }
        }.build()

        bindCamera(lifecycleOwner)
    }

    private fun bindCamera(lifecycleOwner: LifecycleOwner) {
        // Unbinding is repeated here because switchCamera calls this method directly, and CameraX
        // rejects binding a use case that is still bound to a different camera.
        cameraProvider.unbindAll()
        camera = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            currentCameraSelector,
            useCaseGroup
        )
        // Only a capture screen records the new status and lens; a preview screen is left
        // unchanged.
        _uiState.update { state ->
            state.copy(
                screenState = (state.screenState as? ScreenState.CaptureState)?.copy(
                    cameraStatus = CameraStatus.PREVIEW_READY,
                    cameraSelector = currentCameraSelector
                ) ?: state.screenState
            )
        }
    }

    /**
     * With [front, back] and back current, index 1 gives (1 + 1) % 2 = 0, so the front lens is
     * selected. With a single camera, nextIndex points at the current selector and nothing is
     * rebound. If the current selector is not in the list, indexOf returns -1, which gives index
     * 0.
     */
    private fun switchCamera(lifecycleOwner: LifecycleOwner) {
        val currentIndex = cameraSelectors.indexOf(currentCameraSelector)
        val nextIndex = (currentIndex + 1) % cameraSelectors.size

        if (currentCameraSelector == cameraSelectors[nextIndex]) return

        currentCameraSelector = cameraSelectors[nextIndex]
        bindCamera(lifecycleOwner)
    }

    /**
     * The gesture scale multiplies the current ratio. For example, ratio 2.0 with scale 1.5 gives
     * 3.0, clamped to the camera's min and max. The state stores the resulting ratio, not the
     * gesture scale. The event is ignored while the camera has not yet published a zoom state.
     */
    private fun setZoom(zoomScale: Float) {
        camera.cameraInfo.zoomState.value?.let { zoomState ->
            val newZoomRatio = (zoomState.zoomRatio * zoomScale).coerceIn(
                zoomState.minZoomRatio,
                zoomState.maxZoomRatio
            )
            camera.cameraControl.setZoomRatio(newZoomRatio)
            _uiState.update { state ->
                state.copy(
                    screenState = (state.screenState as? ScreenState.CaptureState)?.copy(
                        zoomScale = newZoomRatio
                    ) ?: state.screenState
                )
            }
        }
    }

    /**
     * Flash is set only on ImageCapture, so it affects photos and not video recording.
     */
    private fun setFlashMode(flashMode: FlashMode) {
        imageCapture.flashMode = when (flashMode) {
            FlashMode.AUTO -> ImageCapture.FLASH_MODE_AUTO
            FlashMode.ON -> ImageCapture.FLASH_MODE_ON
            FlashMode.OFF -> ImageCapture.FLASH_MODE_OFF
        }
        _uiState.update { state ->
            state.copy(
                screenState = (state.screenState as? ScreenState.CaptureState)?.copy(
                    flashMode = flashMode
                ) ?: state.screenState
            )
        }
    }

    private fun takePhoto() {
        _uiState.update { it.copy(isLoading = true) }
        // The millisecond local timestamp in yyyy-MM-dd-HH-mm-ss-SSS order makes display names
        // sort by capture time.
        val pictureName =
            "valdetia-quality-control-image-${Clock.getClock().now()
                .toLocalDateTime(TimeZone.currentSystemDefault()).toJavaLocalDateTime()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss-SSS"))}"

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, pictureName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // The RELATIVE_PATH column exists only from API 29 onward, so older versions get no
            // Valdetia subfolder.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Valdetia")
            }
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            application.contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()

        // Callbacks run on the main executor, so they update state and messages directly.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(application),
            object : ImageCapture.OnImageSavedCallback {
                // Shows the exception text, or an empty argument when there is none, reports the
                // failure and clears loading. The screen state is left as it was, so the user can
                // try again.
                override fun onError(e: ImageCaptureException) {
                    addMessage(
                        UiString.ofFormat(
                            R2.photo_capture_failed,
                            e.localizedMessage ?: ""
                        )
                    )
                    reportCapture(
                        MediaType.PICTURE,
                        cause = e.message
                    )

                    _uiState.update { it.copy(isLoading = false) }
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Success is reported before the Uri is checked, and a failed check below
                    // sends a second report carrying a cause.
                    reportCapture(MediaType.PICTURE)

                    val outputUri = output.savedUri
                    // The preview opens only for a non-null Uri whose MediaStore row the query
                    // actually finds.
                    if (outputUri != null && outputUri.checkFileExists(application)) {
                        _uiState.update { state ->
                            state.copy(screenState = ScreenState.PreviewState(mediaUri = outputUri))
                        }
                    } else {
                        // Returns to a fresh capture screen with flash off and zoom at 1; unlike
                        // CaptureAgain, the hardware flash and zoom are not reset here.
                        _uiState.update { state ->
                            state.copy(
                                screenState = ScreenState.CaptureState(
                                    cameraStatus = CameraStatus.PREVIEW_READY,
                                    cameraSelector = currentCameraSelector,
                                    flashMode = FlashMode.OFF,
                                    zoomScale = 1f,
                                    audioAmplitude = 0.0,
                                    recordedDuration = Duration.ZERO
                                )
                            )
                        }
                        addMessage(UiString.ofResource(R2.photo_capture_failed))
                        reportCapture(
                            MediaType.PICTURE,
                            cause = "imageCaptureUseCase onImageSaved output.savedUri is NULL"
                        )
                    }

                    // Loading is cleared on both branches.
                    _uiState.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                }
            }
        )
    }

// Video Recording methods
    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // Already recording?
        if (recording != null) return

        // Same timestamp scheme as photos, with an explicit .mp4 extension.
        val videoName =
            "valdetia-quality-control-recording-${Clock.getClock().now()
                .toLocalDateTime(TimeZone.currentSystemDefault()).toJavaLocalDateTime()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss-SSS"))}.mp4"

        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, videoName)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // Same API 29 condition as for photos, with the Movies/Valdetia folder.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/Valdetia")
            }
        }

        // Create MediaStoreOutputOptions for saving to public external storage
        val outputOptions = MediaStoreOutputOptions.Builder(
            application.contentResolver,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        )
            .setDurationLimitMillis(
                (cameraArgs as? CameraArgs.VideoArgs)?.fileLength?.inWholeMilliseconds ?: 0L
            )
            .setFileSizeLimit((cameraArgs as? CameraArgs.VideoArgs)?.fileSize ?: 0L)
            .setContentValues(contentValues)
            .build()

        // Photo arguments leave the duration and size limits at 0, which CameraX treats as no
        // limit. Reaching a set limit ends the recording with a Finalize event that carries the
        // matching error code.
        val recorder = videoCapture.output.prepareRecording(application, outputOptions)
            .apply { withAudioEnabled() }

        // Recording events arrive on the main thread, and the returned Recording is kept so
        // stopRecording can end it.
        recording = recorder.start(ContextCompat.getMainExecutor(application)) { recordEvent ->
            handleRecordEvent(recordEvent)
        }
    }

    private fun handleRecordEvent(event: VideoRecordEvent) {
        when (event) {
            is VideoRecordEvent.Start -> {
                // Start only switches a capture screen to VIDEO_RECORDING; the video is not yet on
                // disk.
                _uiState.update { state ->
                    state.copy(
                        screenState = (state.screenState as? ScreenState.CaptureState)?.copy(
                            cameraStatus = CameraStatus.VIDEO_RECORDING,
                        ) ?: state.screenState
                    )
                }
            }

            is VideoRecordEvent.Status -> {
                // Status events keep the amplitude and elapsed time current, and stopRecording
                // reads recordedDuration from this state to enforce its minimum length.
                val recordingStats = event.recordingStats
                _uiState.update { state ->
                    state.copy(
                        screenState = (state.screenState as? ScreenState.CaptureState)?.copy(
                            audioAmplitude = recordingStats.audioStats.audioAmplitude,
                            recordedDuration = recordingStats.recordedDurationNanos.nanoseconds
                        ) ?: state.screenState
                    )
                }
            }

            is VideoRecordEvent.Finalize -> {
                // The recording has ended, so a new one may be started
                recording = null
                // Three outcomes: a clean finish, a stop at a configured limit, or any other
                // error.
                when (event.error) {
                    Finalize.ERROR_NONE -> {
                        // The preview opens only if MediaStore can find the finished file.
                        // Otherwise the screen resets and the no-valid-data message is shown.
                        event.outputResults.outputUri.let { outputUri ->
                            if (outputUri.checkFileExists(application)) {
                                _uiState.update { state ->
                                    state.copy(
                                        screenState = ScreenState.PreviewState(
                                            mediaUri = event.outputResults.outputUri
                                        )
                                    )
                                }
                            } else {
                                _uiState.update { state ->
                                    state.copy(
                                        screenState = ScreenState.CaptureState(
                                            cameraStatus = CameraStatus.PREVIEW_READY,
                                            cameraSelector = currentCameraSelector,
                                            flashMode = FlashMode.OFF,
                                            zoomScale = 1f,
                                            audioAmplitude = 0.0,
                                            recordedDuration = Duration.ZERO
                                        )
                                    )
                                }

                                addMessage(UiString.ofResource(R2.video_record_error_no_valid_data))
                                reportCapture(
                                    MediaType.VIDEO,
                                    cause = "File not found!"
                                )
                            }
                        }
                    }

                    // A stop at a limit still leaves a usable file, so the user sees why recording
                    // stopped and then the preview.
                    Finalize.ERROR_FILE_SIZE_LIMIT_REACHED,
                    Finalize.ERROR_DURATION_LIMIT_REACHED -> {
                        event.outputResults.outputUri.let { outputUri ->
                            if (outputUri.checkFileExists(application)) {
                                addMessage(errorToMessage(event.error))

                                _uiState.update { state ->
                                    state.copy(
                                        screenState = ScreenState.PreviewState(
                                            mediaUri = event.outputResults.outputUri
                                        )
                                    )
                                }
                            } else {
                                _uiState.update { state ->
                                    state.copy(
                                        screenState = ScreenState.CaptureState(
                                            cameraStatus = CameraStatus.PREVIEW_READY,
                                            cameraSelector = currentCameraSelector,
                                            flashMode = FlashMode.OFF,
                                            zoomScale = 1f,
                                            audioAmplitude = 0.0,
                                            recordedDuration = Duration.ZERO
                                        )
                                    )
                                }
                                addMessage(UiString.ofResource(R2.video_record_error_no_valid_data))
                                reportCapture(
                                    MediaType.VIDEO,
                                    cause = "File not found!"
                                )
                            }
                        }
                    }

                    else -> {
                        // Any other error returns a capture screen to PREVIEW_READY and reports
                        // the error code.
                        _uiState.update { state ->
                            state.copy(
                                screenState = (state.screenState as? ScreenState.CaptureState)?.copy(
                                    cameraStatus = CameraStatus.PREVIEW_READY,
                                    audioAmplitude = 0.0,
                                    recordedDuration = Duration.ZERO
                                ) ?: state.screenState
                            )
                        }
                        // The message comes from errorToMessage, and the numeric code is sent as
                        // the report cause.
                        addMessage(errorToMessage(event.error))
                        reportCapture(
                            MediaType.VIDEO,
                            cause = event.error.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the query yields a cursor with at least one row. A null cursor gives
     * null == true, which is false, and any exception also yields false. The Video DISPLAY_NAME
     * constant is the shared MediaColumns column, so this also works for image Uris.
     */
    private fun Uri.checkFileExists(context: Context): Boolean {
        return try {
            context.contentResolver.query(
                this,
                arrayOf(MediaStore.Video.Media.DISPLAY_NAME),
                null,
                null,
                null
            )?.use {
                it.moveToFirst()
            } == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Stops only when a capture screen is recording and more than 3 seconds have elapsed. Exactly
     * 3.0 seconds gets the too-short message and the recording continues. Loading is set and
     * cleared within this call; the screen change happens later, in the Finalize event.
     */
    private fun stopRecording() {
        _uiState.update { it.copy(isLoading = true) }
        val screenState = _uiState.value.screenState

        when {
            screenState !is ScreenState.CaptureState -> {
                addMessage(UiString.ofResource(R2.video_capture_failed))
            }

            screenState.cameraStatus != CameraStatus.VIDEO_RECORDING -> {
                addMessage(UiString.ofResource(R2.video_capture_failed))
            }

            screenState.recordedDuration > 3.seconds -> {
                recording?.stop()
                reportCapture(MediaType.VIDEO)
            }

            else -> {
                addMessage(UiString.ofResource(R2.video_capture_limit_short))
            }
        }
        _uiState.update { it.copy(isLoading = false) }
    }

    /**
     * Maps each known Finalize code to its own string; any other code is shown through a format
     * string that includes the integer.
     */
    private fun errorToMessage(errorCode: Int): UiString =
        when (errorCode) {
            Finalize.ERROR_NONE -> UiString.ofResource(R2.video_record_error_none)
            Finalize.ERROR_UNKNOWN -> UiString.ofResource(R2.video_record_error_unknown)
            Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> UiString.ofResource(R2.video_record_error_file_size_limit_reached)
            Finalize.ERROR_INSUFFICIENT_STORAGE -> UiString.ofResource(R2.video_record_error_insufficient_storage)
            Finalize.ERROR_SOURCE_INACTIVE -> UiString.ofResource(R2.video_record_error_source_inactive)
            Finalize.ERROR_INVALID_OUTPUT_OPTIONS -> UiString.ofResource(R2.video_record_error_invalid_output_options)
            Finalize.ERROR_ENCODING_FAILED -> UiString.ofResource(R2.video_record_error_encoding_failed)
            Finalize.ERROR_RECORDER_ERROR -> UiString.ofResource(R2.video_record_error_recorder_error)
            Finalize.ERROR_NO_VALID_DATA -> UiString.ofResource(R2.video_record_error_no_valid_data)
            Finalize.ERROR_DURATION_LIMIT_REACHED -> UiString.ofResource(R2.video_record_error_duration_limit_reached)
            Finalize.ERROR_RECORDING_GARBAGE_COLLECTED -> UiString.ofResource(R2.video_record_error_recording_garbage_collected)
            else -> UiString.ofFormat(R2.video_record_error_unknown_with_code, errorCode)
        }

    // Orders front-facing cameras before all others
    class LensFacingComparator : Comparator<CameraInfo> {
        /**
         * A null CameraInfo counts as non-front. Two fronts or two non-fronts compare equal, so a
         * stable sort keeps their reported order.
         */
        override fun compare(o1: CameraInfo?, o2: CameraInfo?): Int {
            return compareValues(
                if (o1?.lensFacing == CameraSelector.LENS_FACING_FRONT) 0 else 1,
                if (o2?.lensFacing == CameraSelector.LENS_FACING_FRONT) 0 else 1
            )
        }
    }
}

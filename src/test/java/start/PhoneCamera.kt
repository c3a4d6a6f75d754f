package start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.util.Range
import android.util.Rational
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The phone's cameras, a back and a front one, and the media store its pictures are saved to. Robolectric has no
 * camera device, so CameraX is given these through its configuration before the app first asks for it
 * ([ProcessCameraProvider.configureInstance]): each picture the app takes is a plain JPEG of one colour ([COLOUR]) at
 * the size the app's ImageCapture asks for. No frames reach the preview.
 */
object PhoneCamera {

    /** The colour of every picture the cameras take. */
    private const val COLOUR = Color.BLUE

    @Volatile private var reader: Reader? = null

    /** Whether a camera screen has a camera bound for its pictures (until it lets it go). */
    val isReady: Boolean get() = reader != null

    /** Gives CameraX these cameras and the phone its media store; call before the app starts. */
    fun install() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        ProcessCameraProvider.configureInstance(
            CameraXConfig.Builder()
                .setCameraFactoryProvider { _, _, _, _, _, _ -> Factory() }
                .setDeviceSurfaceManagerProvider { _, _, _ -> SurfaceManager() }
                .setUseCaseConfigFactoryProvider { ConfigFactory() }
                .build(),
        )
    }

    private class Factory : CameraFactory {
        private val cameras = mapOf(
            "0" to Camera("0", CameraSelector.LENS_FACING_BACK),
            "1" to Camera("1", CameraSelector.LENS_FACING_FRONT),
        )
        private val coordinator = Coordinator()

        override fun getCamera(cameraId: String): CameraInternal = cameras.getValue(cameraId)
        override fun getAvailableCameraIds(): Set<String> = cameras.keys
        override fun getCameraCoordinator(): CameraCoordinator = coordinator
        override fun getCameraManager(): Any? = null
        override fun getCameraPresenceSource() = ConstantObservable.withValue(cameras.keys.map { CameraIdentifier.Factory.create(it) })
        override fun onCameraIdsUpdated(cameraIds: List<String>) {}
    }

    /** One camera at a time. */
    private class Coordinator : CameraCoordinator {
        private var active: List<CameraInfo> = emptyList()
        override fun getConcurrentCameraSelectors(): List<List<CameraSelector>> = emptyList()
        override fun getActiveConcurrentCameraInfos(): List<CameraInfo> = active
        override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) { active = cameraInfos }
        override fun getPairedConcurrentCameraId(cameraId: String): String? = null
        override fun getCameraOperatingMode(): Int = CameraCoordinator.CAMERA_OPERATING_MODE_SINGLE
        override fun setCameraOperatingMode(cameraOperatingMode: Int) {}
        override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun shutdown() {}
        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    /** Each use case gets the first size it asks for (the sizes are the camera's own). */
    private class SurfaceManager : CameraDeviceSurfaceManager {
        override fun transformSurfaceConfig(cameraMode: Int, cameraId: String, imageFormat: Int, size: Size, streamUseCase: androidx.camera.core.impl.StreamUseCase) =
            SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW)

        override fun getSuggestedStreamSpecs(
            cameraMode: Int, cameraId: String, existingSurfaces: List<androidx.camera.core.impl.AttachedSurfaceInfo>,
            newUseCaseConfigsSupportedSizeMap: Map<UseCaseConfig<*>, List<Size>>, videoStabilization: androidx.camera.core.impl.stabilization.VideoStabilization,
            hasVideoCapture: Boolean, isFeatureComboInvocation: Boolean, findMaxSupportedFrameRate: Boolean,
        ) = SurfaceStreamSpecQueryResult(
            newUseCaseConfigsSupportedSizeMap.mapValues { (_, sizes) -> StreamSpec.builder(sizes.firstOrNull() ?: SIZES.first()).build() },
            emptyMap(), 30,
        )

        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    /** What a camera implementation gives every use case: how its options reach the camera (here, nowhere) and its pictures' reader. */
    private class ConfigFactory : UseCaseConfigFactory {
        override fun getConfig(captureType: UseCaseConfigFactory.CaptureType, captureMode: Int) = MutableOptionsBundle.create().apply {
            insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
            insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
            insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, captureType)
            if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, ImageReaderProxyProvider { width, height, format, maxImages, _ ->
                    Reader(width, height, format, maxImages).also { reader = it }
                })
            }
        }
    }

    private class Camera(private val id: String, private val lensFacing: Int) : CameraInternal {
        private val state = LiveDataObservable<CameraInternal.State>().apply { postValue(CameraInternal.State.CLOSED) }
        private val attached = LinkedHashSet<UseCase>()
        private val info = Info(id, lensFacing)
        private val control = object : CameraControlInternal by CameraControlInternal.DEFAULT_EMPTY_INSTANCE {
            private var interopConfig: Config = OptionsBundle.emptyBundle()
            override fun addInteropConfig(config: Config) { interopConfig = config }
            override fun clearInteropConfig() { interopConfig = OptionsBundle.emptyBundle() }
            override fun getInteropConfig() = interopConfig

            /** The picture asked for reaches the ImageCapture's reader. */
            override fun submitStillCaptureRequests(captureConfigs: List<CaptureConfig>, captureMode: Int, flashType: Int): ListenableFuture<List<Void>> {
                captureConfigs.forEach { config -> config.cameraCaptureCallbacks.forEach { it.onCaptureStarted(config.id) } }
                reader?.takePicture()
                return Futures.immediateFuture(emptyList())
            }
        }

        override fun open() = state.postValue(CameraInternal.State.OPEN)
        override fun close() = state.postValue(CameraInternal.State.CLOSED)
        override fun release(): ListenableFuture<Void> = Futures.immediateFuture(null)
        override fun getCameraState() = state
        override fun attachUseCases(useCases: Collection<UseCase>) {
            open()
            useCases.filter(attached::add).forEach {
                it.onCameraControlReady()
                it.onSessionStart()
            }
        }
        override fun detachUseCases(useCases: Collection<UseCase>) {
            useCases.filter(attached::remove).forEach {
                it.onSessionStop()
            }
        }
        override fun getCameraControlInternal(): CameraControlInternal = control
        override fun getCameraInfoInternal(): CameraInfoInternal = info
        override fun onUseCaseActive(useCase: UseCase) {}
        override fun onUseCaseInactive(useCase: UseCase) {}
        override fun onUseCaseUpdated(useCase: UseCase) {}
        override fun onUseCaseReset(useCase: UseCase) {}
    }

    private class Info(private val id: String, private val lensFacing: Int) : CameraInfoInternal {
        override fun getCameraId() = id
        override fun getLensFacing() = lensFacing
        override fun getCameraSelector(): CameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        override fun getSensorRotationDegrees() = 0
        override fun getSensorRotationDegrees(relativeRotation: Int) = 0
        override fun hasFlashUnit() = false
        override fun getTorchState() = MutableLiveData(TorchState.OFF)
        override fun getZoomState() = MutableLiveData(ImmutableZoomState.create(1f, 1f, 1f, 0f))
        override fun getExposureState(): ExposureState = object : ExposureState {
            override fun getExposureCompensationIndex() = 0
            override fun getExposureCompensationRange() = Range(0, 0)
            override fun getExposureCompensationStep(): Rational = Rational.ZERO
            override fun isExposureCompensationSupported() = false
        }
        override fun getCameraState() = MutableLiveData(CameraState.create(CameraState.Type.OPEN))
        override fun getImplementationType() = CameraInfo.IMPLEMENTATION_TYPE_FAKE
        override fun getCameraCharacteristics(): Any = Any()
        override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
        override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) {}
        override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) {}
        override fun getCameraQuirks() = Quirks(emptyList())
        override fun getEncoderProfilesProvider(): EncoderProfilesProvider = EncoderProfilesProvider.EMPTY
        override fun getTimebase() = Timebase.UPTIME
        override fun getSupportedOutputFormats(): Set<Int> = setOf(android.graphics.ImageFormat.JPEG, android.graphics.ImageFormat.PRIVATE, android.graphics.ImageFormat.YUV_420_888)
        override fun getSupportedResolutions(format: Int): List<Size> = SIZES
        override fun getSupportedHighResolutions(format: Int): List<Size> = emptyList()
        override fun getSupportedDynamicRanges(): Set<DynamicRange> = setOf(DynamicRange.SDR)
        override fun isHighSpeedSupported() = false
        override fun getSupportedHighSpeedFrameRateRanges(): Set<Range<Int>> = emptySet()
        override fun getSupportedHighSpeedFrameRateRangesFor(size: Size): Set<Range<Int>> = emptySet()
        override fun getSupportedHighSpeedResolutions(): List<Size> = emptyList()
        override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>): List<Size> = emptyList()
        override fun getSensorRect() = Rect(0, 0, SIZES.first().width, SIZES.first().height)
        override fun isPreviewStabilizationSupported() = false
        override fun isVideoStabilizationSupported() = false
    }

    /** The reader an ImageCapture takes its pictures from; [takePicture] puts one in it. */
    private class Reader(private val width: Int, private val height: Int, private val format: Int, private val maxImages: Int) : ImageReaderProxy {
        private val images = ArrayDeque<ImageProxy>()
        private var listener: ImageReaderProxy.OnImageAvailableListener? = null
        private var executor: Executor = CameraXExecutors.mainThreadExecutor()
        private val surface = Surface()

        fun takePicture() {
            val jpeg = ByteArrayOutputStream().also {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(COLOUR) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it)
            }.toByteArray()
            synchronized(images) { images.addLast(Picture(width, height, format, jpeg)) }
            listener?.let { executor.execute { it.onImageAvailable(this) } }
        }

        override fun acquireLatestImage(): ImageProxy? = synchronized(images) { images.lastOrNull().also { images.clear() } }
        override fun acquireNextImage(): ImageProxy? = synchronized(images) { images.removeFirstOrNull() }
        override fun close() {
            synchronized(images) { images.clear() }
            if (reader === this) reader = null
        }
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getImageFormat() = format
        override fun getMaxImages() = maxImages
        override fun getSurface() = surface
        override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
            this.listener = listener
            this.executor = executor
        }
        override fun clearOnImageAvailableListener() { listener = null }
    }

    private class Picture(private val width: Int, private val height: Int, private val format: Int, jpeg: ByteArray) : ImageProxy {
        private var crop = Rect(0, 0, width, height)
        private val plane = object : ImageProxy.PlaneProxy {
            private val buffer = ByteBuffer.wrap(jpeg)
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = buffer
        }
        private val info = object : ImageInfo {
            private val timestamp = System.nanoTime()
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = timestamp
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }

        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
        override fun getFormat() = format
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(plane)
        override fun getImageInfo(): ImageInfo = info
        override fun getImage(): android.media.Image? = null
    }

    /** The phone's media store: each picture saved is kept under the address its insert gives, readable back from there. */
    class MediaStoreProvider : ContentProvider() {
        private val saved = HashSet<Uri>()

        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val row = ContentUris.withAppendedId(uri, saved.size + 1L)
            val bytes = ByteArrayOutputStream()
            val resolver = shadowOf(context!!.contentResolver)
            resolver.registerOutputStreamSupplier(row) { bytes }
            resolver.registerInputStreamSupplier(row) { ByteArrayInputStream(bytes.toByteArray()) }
            saved.add(row)
            return row
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? =
            if (uri !in saved) null
            else MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)).apply { addRow(arrayOfNulls<Any>(columnCount)) }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = if (uri in saved) 1 else 0
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = if (saved.remove(uri)) 1 else 0
        override fun getType(uri: Uri) = if (uri in saved) "image/jpeg" else null
    }

    /** The sizes the cameras take pictures and previews at (width by height, as the sensor sees them). */
    private val SIZES = listOf(Size(1080, 1440), Size(1440, 1080), Size(720, 960), Size(960, 720))
}

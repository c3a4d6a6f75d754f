package app.capture.content

import com.valdetia.media.capture.camera.models.CameraArgs
import com.valdetia.media.capture.camera.models.CaptureButtonVariant
import com.valdetia.media.capture.camera.models.CaptureScreenConfig
import com.valdetia.media.capture.camera.models.CommonArgs
import com.valdetia.media.capture.camera.models.LensFacing

/**
 * Step index and count default to null, and the lens defaults to the back camera.
 */
internal fun VehicleScreenContent.toCaptureState(stepIndex: Int? = null, stepCount: Int? = null, initialLensFacing: LensFacing = LensFacing.BACK): CameraArgs.PhotoArgs {
    // There is no crop frame; the scale is 0.75. All screen text is resource ids from this
    // content, and the button uses the document variant.
    val result = CameraArgs.PhotoArgs(
        commonArgs = CommonArgs(
            cropFrame = null,
            cropFrameScale = 0.75f,
            saveRes = CommonArgs.Resolution(
                longerSide = 1080,
                shorterSide = 1440
            ),
            captureScreenConfig = CaptureScreenConfig(
                topTitleRes = titleRes,
                topTitleArgRes = titleArgRes,
                titleRes = contentTitleRes,
                titleArgRes = contentTitleArgRes,
                descriptionRes = descriptionRes,
                descriptionArgRes = descriptionArgRes,
                currentIndex = stepIndex,
                stepCount = stepCount,
                showFileType = true,
                captureButtonVariant = CaptureButtonVariant.Document
            ),
            initialLensFacing = initialLensFacing,
        ),
    )
    return result
}

/*
 * Builds the photo-capture arguments for a vehicle document screen. Framing is fixed, and only the
 * screen's text resources, the optional step position and the starting lens vary. The text ids are
 * passed on unchanged, and their argument resources are not resolved here.
 */
package app.capture.content

import com.valdetia.media.capture.camera.models.CameraArgs
import com.valdetia.media.capture.camera.models.CaptureButtonVariant
import com.valdetia.media.capture.camera.models.CaptureScreenConfig
import com.valdetia.media.capture.camera.models.CommonArgs
import com.valdetia.media.capture.camera.models.LensFacing

/**
 * The 0.75 aspect ratio matches the 1080 by 1440 resolution (1080 / 1440 = 0.75), a portrait 3:4
 * frame. stepIndex and stepCount default to null, which leaves the step position unset.
 */
internal fun VehicleScreenContent.toCaptureState(stepIndex: Int? = null, stepCount: Int? = null, initialLensFacing: LensFacing = LensFacing.BACK): CameraArgs.PhotoArgs {
    val result = CameraArgs.PhotoArgs(
        common = CommonArgs(
            overlay = null,
            aspectRatio = 0.75f,
            resolution = CommonArgs.Resolution(
                width = 1080,
                height = 1440
            ),
            captureScreenConfig = CaptureScreenConfig(
                titleRes = titleRes,
                titleArgRes = titleArgRes,
                contentTitleRes = contentTitleRes,
                contentTitleArgRes = contentTitleArgRes,
                descriptionRes = descriptionRes,
                descriptionArgRes = descriptionArgRes,
                stepIndex = stepIndex,
                stepCount = stepCount,
                captureButtonVariant = CaptureButtonVariant.Document
            ),
            initialLensFacing = initialLensFacing,
        ),
    )
    return result
}

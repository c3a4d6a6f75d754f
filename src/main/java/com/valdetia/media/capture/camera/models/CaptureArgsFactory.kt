/*
 * Assembles CameraArgs for photo and video capture by wrapping a CommonArgs. When no resolution is
 * given, each builder derives one from its aspect ratio.
 */
package com.valdetia.media.capture.camera.models

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object CaptureArgsFactory {
    fun buildCommonArgs(
        overlay: String? = null,
        aspectRatio: Float = 3f / 4,
        resolution: CommonArgs.Resolution = createResolution(aspectRatio),
        captureScreenConfig: CaptureScreenConfig? = null,
    ): CameraArgs.PhotoArgs {
        return CameraArgs.PhotoArgs(
            CommonArgs(
                overlay, aspectRatio, resolution, captureScreenConfig,
            )
        )
    }

    /**
     * Height is fixed at size, and width is size times the ratio, truncated toward zero: the
     * defaults 3/4 and 1024 give 768 by 1024.
     */
    fun createResolution(aspectRatio: Float, size: Int = 1024): CommonArgs.Resolution {
        return CommonArgs.Resolution(
            (size * aspectRatio).toInt(), size
        )
    }

    fun buildVideoArgs(
        overlay: String? = null,
        aspectRatio: Float = 3f / 4,
        resolution: CommonArgs.Resolution = createResolution(aspectRatio),
        fileSize: Long? = 10 * 1024 * 1024, // 10mb
        fileLength: Duration = 15.toDuration(DurationUnit.SECONDS) // seconds
    ): CameraArgs.VideoArgs {
        // Unlike the photo builder, this one passes no captureScreenConfig, so it stays null.
        // Neither builder sets initialLensFacing.
        return CameraArgs.VideoArgs(
            CommonArgs(
                overlay, aspectRatio, resolution,
            ), fileSize, fileLength, 30
        )
    }
}

/*
 * Turns capture arguments into camera settings: an aspect-ratio index, a video bitrate that
 * spreads the size cap over the length, a fixed frame-rate range, an output size and the media
 * type.
 */
package com.valdetia.media.capture.camera.models

import android.util.Range
import android.util.Size
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds

internal fun CommonArgs.aspectRatioIndex(): Int {
  return when {
    // Matches within 0.01, so 0.75 gives 0, 0.5625 gives 1 and anything else gives -1.
    abs(aspectRatio - (3.0 / 4.0)) < 0.01 -> 0
    abs(aspectRatio - (9.0 / 16.0)) < 0.01 -> 1
    else -> -1
  }
}

/**
 * Null if either cap is missing. For example, 11_000_000 bytes over 9 s gives 10_000_000 * 8 / 10
 * = 8_000_000.
 */
internal fun CameraArgs.VideoArgs.bitrate(): Int? = fileSize
  ?.let { it - 1_000_000 }
  ?.let { (it * 8) / ((fileLength ?: return null) + 1.seconds).inWholeSeconds }
  ?.toInt()

internal val CameraArgs.VideoArgs.fpsRange: Range<Int>
  get() = Range(fps, fps)

internal val CommonArgs.size: Size
  get() = Size(resolution.width, resolution.height)

internal val CameraArgs.mediaType: MediaType
  get() = when (this) {
    is CameraArgs.PhotoArgs -> MediaType.PICTURE
    is CameraArgs.VideoArgs -> MediaType.VIDEO
  }

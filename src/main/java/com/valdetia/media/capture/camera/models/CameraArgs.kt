/*
 * Describes what a capture should produce: a photo, or a video with a fixed frame rate and
 * optional size and length caps.
 */
package com.valdetia.media.capture.camera.models

import kotlin.time.Duration
import kotlinx.serialization.Serializable

@Serializable
sealed class CameraArgs {
  abstract val common: CommonArgs

  @Serializable
  data class PhotoArgs(
    override val common: CommonArgs,
  ) : CameraArgs()

  @Serializable
  data class VideoArgs(
    override val common: CommonArgs,
    val fileSize: Long? = null,
    val fileLength: Duration? = null,
    val fps: Int,
  ) : CameraArgs()
}

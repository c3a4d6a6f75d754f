package com.valdetia.media.capture.camera.models

import kotlin.time.Duration
import kotlinx.serialization.Serializable

@Serializable
sealed class CameraArgs {
  abstract val common: CommonArgs

  @Serializable
  internal data class PhotoArgs(
    override val common: CommonArgs,
  ) : CameraArgs()

  @Serializable
  internal data class VideoArgs(
    override val common: CommonArgs,
    val fileSize: Long? = null,
    val fileLength: Duration? = null,
    val fps: Int,
  ) : CameraArgs()
}

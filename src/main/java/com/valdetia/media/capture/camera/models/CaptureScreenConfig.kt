package com.valdetia.media.capture.camera.models

import kotlinx.serialization.Serializable

/**
 * Texts and step counter of the capture screen. Each *Res is a string resource; its *ArgRes, when
 * set, is another string resource formatted into it. The step counter shows only when both
 * stepIndex and stepCount are set.
 */
@Serializable
data class CaptureScreenConfig(
  val titleRes: Int? = null,
  val titleArgRes: Int? = null,
  val contentTitleRes: Int? = null,
  val contentTitleArgRes: Int? = null,
  val descriptionRes: Int? = null,
  val descriptionArgRes: Int? = null,
  val stepIndex: Int? = null,
  val stepCount: Int? = null,
  val shouldShowBackIcon: Boolean = false,
  val captureButtonVariant: CaptureButtonVariant = CaptureButtonVariant.Default,
)

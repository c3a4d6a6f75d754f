/*
 * Lists the capture button styles, in a form that can be serialized.
 */
package com.valdetia.media.capture.camera.models

import kotlinx.serialization.Serializable

@Serializable
enum class CaptureButtonVariant {
  Default,
  Document,
}

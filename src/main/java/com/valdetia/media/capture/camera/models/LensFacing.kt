/*
 * Names which camera lens to use, front or back, in a form that can be serialized.
 */
package com.valdetia.media.capture.camera.models

import kotlinx.serialization.Serializable

@Serializable
enum class LensFacing {
  FRONT,
  BACK,
}

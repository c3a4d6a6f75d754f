/*
 * Maps a lens direction to a camera index: front is 0, back is 1.
 */
package mediacapture

import com.valdetia.media.capture.camera.models.LensFacing

val LensFacing.cameraIndex
    get() = when (this) {
        LensFacing.FRONT -> 0
        LensFacing.BACK -> 1
    }

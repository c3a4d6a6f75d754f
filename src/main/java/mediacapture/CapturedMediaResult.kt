package mediacapture

import android.net.Uri
import com.valdetia.media.capture.camera.models.MediaType

/**
 * Media taken by the camera screen: where it was stored and whether it is a picture or a video.
 */
data class CapturedMediaResult(
    val mediaUri: Uri,
    val mediaType: MediaType,
)

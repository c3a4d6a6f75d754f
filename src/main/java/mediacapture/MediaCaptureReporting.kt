/*
 * Sends a capture analytics event holding the media type's name and a nested result object whose
 * state is success or error.
 */
package mediacapture

import analytics.EventPayload
import analytics.reporting.AnalyticsProvider
import com.valdetia.media.capture.camera.models.MediaType

fun reportCapture(mediaType: MediaType, cause: String? = null) {
    // Only a null cause counts as success, and the cause is written unchanged beside the state.
    val state = if (cause == null) "success" else "error"
    AnalyticsProvider.get().reportEvent("capture") { writeMediaTypeEvent(mediaType, state, cause, this) }
}

private fun writeMediaTypeEvent(
    mediaType: MediaType,
    state: String?,
    cause: String?,
    payload: EventPayload,
) {
    payload.putString("media type", mediaType.name)
    // The result is built as a separate object inside the same payload rather than as flat keys.
    payload.put("result", payload.buildObject { writeResultPayload(state, cause, this) })
}

private fun writeResultPayload(state: String?, cause: String?, payload: EventPayload) {
    payload.putString("state", state)
    payload.putString("cause", cause)
}

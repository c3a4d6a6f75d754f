/*
 * Describes a camera capture screen as a serializable navigation destination, holding media type,
 * output limits, preview and lens options, and optional title and step values.
 */
package app.capture

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the encoded type name independently of the class name, and the default
 * aspectRatio 3 / 4f is float division giving 0.75, which matches the default 1080 by 1440
 * resolution.
 */
@Serializable
@SerialName("CaptureCameraDestination")
data class CaptureCameraDestination(
    val id: Int,
    val mediaType: String,
    val verificationText: String? = null,
    val overlay: String? = null,
    val aspectRatio: Float = 3 / 4f,
    val resolutionWidth: Int = 1080,
    val resolutionHeight: Int = 1440,
    val fileSize: Long? = null,
    val fileLength: Long? = null,
    val fps: Int = 30,
    val shouldShowPreview: Boolean = true,
    val initialLensFacing: String? = null,
    val titleRes: Int? = null,
    val titleArgRes: Int? = null,
    val contentTitleRes: Int? = null,
    val contentTitleArgRes: Int? = null,
    val descriptionRes: Int? = null,
    val descriptionArgRes: Int? = null,
    val stepIndex: Int? = null,
    val stepCount: Int? = null,
    val shouldShowBackIcon: Boolean = false,
    val captureButtonVariant: String = "Default",
) : Destination

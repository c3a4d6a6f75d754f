package app.update.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A newer version of the app and the places it can be installed from. A forced update must be
 * installed before the app can be used.
 */
@Serializable
@SerialName("com.valdetia.splash.domain.model.AppUpdate")
data class AppUpdate(
    val targetVersion: AppVersion,
    val isForce: Boolean,
    val changelog: String?,
    val sources: List<AppUpdateSource>,
)

/*
 * Serializable version-check response: whether the installed version is supported, the next
 * version code, its changelog (JSON key message) and its update sources, all nullable.
 */
package app.splash.update

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.splash.data.dto.AppVersionStatusDto")
data class AppVersionStatusDto(
    @SerialName("isAppVersionSupported")
    val isCurrentVersionSupported: Boolean?,
    @SerialName("nextAppVersion")
    val nextVersion: Int?,
    @SerialName("message")
    val nextVersionChangelog: String?,
    val nextVersionUpdateSources: List<AppUpdateSourceDto>?
)

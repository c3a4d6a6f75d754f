/*
 * Serializable record of one update source; every field may be null, and the JSON key subTitle
 * fills subtitle.
 */
package app.splash.update

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.splash.data.dto.AppUpdateSourceDto")
data class AppUpdateSourceDto(
    val id: Long?,
    val title: String?,
    @SerialName("subTitle") val subtitle: String?,
    val logo: String?,
    val uri: String?,
)

/*
 * Serializable payload holding a client id, a token-refresh flag, a time in milliseconds, a zone
 * and a version code.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName gives three fields different JSON keys, while zone and versionCode keep their own
 * names.
 */
@Serializable
data class RemoteConfigRequest(
    @SerialName("emqxClientId")
    val mqttMessagingClientId: String,
    @SerialName("snappRefreshToken")
    val shouldRefreshSnappCabToken: Boolean,
    @SerialName("systemCurrentTimeMillis")
    val createDate: Long,
    val zone: String,
    val versionCode: Int
) {
    companion object
}

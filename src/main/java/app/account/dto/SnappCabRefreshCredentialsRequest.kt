/*
 * Serializable request body holding a biker id, messaging client id, zone, creation time and
 * version code; the token refresh flag defaults to true.
 */
package app.account.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.account.data.dto.SnappCabRefreshCredentialsRequest")
data class SnappCabRefreshCredentialsRequest(
    val bikerId: Long,
    val mqttMessagingClientId: String,
    val shouldRefreshSnappCabToken: Boolean = true,
    val createDate: Long,
    val zone: String,
    val versionCode: Int,
)

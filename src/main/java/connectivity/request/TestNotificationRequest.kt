/*
 * Serializable request holding a uuid and version code, encoded under a fixed serial name.
 */
package connectivity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.connectivitytroubleshoot.data.request.TestNotificationRequest")
data class TestNotificationRequest(
    val uuid: String,
    val versionCode: Int
)

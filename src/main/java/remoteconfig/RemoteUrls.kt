/*
 * Serializable holder for three required URL strings; its fixed serial name, not this Kotlin
 * package, names the type when serialized.
 */
package remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.RemoteUrls")
data class RemoteUrls(
    val faq: String,
    val policy: String,
    val permissionsInfo: String,
)

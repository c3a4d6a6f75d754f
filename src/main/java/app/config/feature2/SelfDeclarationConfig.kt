/*
 * Carries a nullable enabled flag plus ttl and interval as plain Long values without stated units.
 */
package app.config.feature2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.SelfDeclarationConfig")
data class SelfDeclarationConfig(
    val isEnabled: Boolean?,
    val ttl: Long,
    val interval: Long
)

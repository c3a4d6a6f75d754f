/*
 * Holds one serializable bank entry with an id, a name and a nullable icon.
 */
package app.content

import app.model3.Id
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.wallet.Bank")
data class Bank(
    val id: Id,
    val name: String,
    val icon: String?
)

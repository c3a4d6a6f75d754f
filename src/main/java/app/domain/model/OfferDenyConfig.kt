/*
 * A serializable closed choice for offer denial: Enable carries a delay Duration, and Disable
 * carries nothing.
 */
package app.domain.model

import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName values are written as type discriminators, so renaming them stops data encoded
 * under the old names from decoding.
 */
@Serializable
@SerialName("com.valdetia.offering.common.domain.model.OfferDenyConfig")
sealed interface OfferDenyConfig {

    @Serializable
    @SerialName("com.valdetia.offering.common.domain.model.OfferDenyConfig.Enable")
    data class Enable(
        val delay: Duration
    ) : OfferDenyConfig

    @Serializable
    @SerialName("com.valdetia.offering.common.domain.model.OfferDenyConfig.Disable")
    data object Disable : OfferDenyConfig
}

/*
 * Serializable payload linking a terminal, customer reference and phone to a merchandise cost.
 */
package app.delivery.model

import app.model3.Currency
import app.model3.Id
import app.model3.PhoneNumber
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The encoded type name stays fixed even if this class moves.
 */
@Serializable
@SerialName("com.valdetia.delivery.proceed.model.FillMerchandiseModel")
data class FillMerchandiseModel(
    val terminalId: Id,
    val customerRefId: Id,
    val customerPhone: PhoneNumber,
    val merchandiseCost: Currency,
)

/*
 * Holds what the delivery screens show for one route stop, and is the input to the label and flag
 * extensions. Because this is a data class, equality compares every field, so TerminalRoute's
 * indexOf finds the first fully equal terminal.
 */
package delivery.model

import androidx.compose.runtime.Stable
import app.model3.Id
import app.model3.Location as Location2
import app.order.options.PolygonState
import com.valdetia.common.presentation.text.UiString
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import com.valdetia.order.common.domain.model.terminal.MerchandiseInvoiceRequirement
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties
import com.valdetia.order.common.domain.model.terminal.TerminalType

/**
 * The Stable annotation tells Compose it may treat reads of this value as stable across
 * recompositions.
 */
@Stable
data class TerminalUiModel(
    val id: Id,
    val type: TerminalType,
    val postalAddress: UiString,
    val location: Location2?,
    val customerName: String?,
    val customerPhoneNumber: String?,
    val customerReferenceId: String?,
    val comment: String?,
    val cargoDetails: String?,
    val polygonUiModel: PolygonState,
    val deliveryProperties: TerminalDeliveryProperties,
    val merchandiseInfo: MerchandiseInfoUiModel?,
    val fillMerchandiseInfoState: MerchandiseInvoiceRequirement,
    val note: String?,
    val verificationStrategy: VerificationStrategy,
    val isHub: Boolean,
)

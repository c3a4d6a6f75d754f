/*
 * Converts a FillMerchandiseModel into a FillMerchandiseRequest by unwrapping its values, turning
 * the terminal id and cost into Long and fixing the terminal type to DROP.
 */
package merchandise.request

import app.delivery.model.FillMerchandiseModel

import merchandise.MerchandiseInvoiceDetails
import com.valdetia.order.common.data.dto.terminal.TerminalTypeDto as PortType

import java.util.Locale

private fun createMerchandiseDetails(merchandiseCost: Long): MerchandiseInvoiceDetails =
    MerchandiseInvoiceDetails(merchandiseCost = merchandiseCost)

internal fun FillMerchandiseModel.toFillMerchandiseRequest(): FillMerchandiseRequest =
    FillMerchandiseRequest(
        terminalId = this.terminalId.value.toLong(),
        terminalType = PortType.DROP.name.lowercase(Locale.ROOT),
        customerRefId = this.customerRefId.value,
        contactPhoneNumber = this.customerPhone.toString(),
        merchandiseDetails = createMerchandiseDetails(this.merchandiseCost.value.toLong())
    )

/*
 * Turns a cargo DTO into the domain NonExpressCargo. It fails with InvalidDataError on a missing
 * terminal id or an unusable contact name, and fills every other absent field with a default: NONE
 * status, null order status, an empty item list and zero counts.
 */
package delivery.items.nonexpress

import com.valdetia.common.domain.ApiCallError
import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressCargoStatus
import app.delivery.nonexpress.NonExpressCargo
import app.delivery.nonexpress.NonExpressCustomer
import app.model3.IdParser as IdMapper
import app.model3.PersonName

@Throws(ApiCallError.InvalidDataError::class)
fun NonExpressCargoDto.toCargoModel(): NonExpressCargo {
    val terminalId = this.terminalId
        ?: throw ApiCallError.InvalidDataError("terminalId is null")
    val contactName = this.contactName
        ?: throw ApiCallError.InvalidDataError("contactName is null")
    // A name that PersonName.fromFullName rejects fails the whole cargo mapping, not just the
    // customer.
    val personName = PersonName.fromFullName(contactName)
        ?: throw ApiCallError.InvalidDataError("contactName is not valid")
    return NonExpressCargo(
        terminalId = IdMapper.toId(terminalId),
        customer = NonExpressCustomer(
            refId = IdMapper.parseIdOrNull(customerRefId),
            name = personName,
        ),
        status = iconType?.uppercase()?.let {
            // iconType is uppercased and then compared by exact name, so any casing of a
            // constant's name matches; unknown or null values become NONE.
            NonExpressCargoStatus.values().firstOrNull { status -> status.name == it }
        } ?: NonExpressCargoStatus.NONE,
        orderStatus = orderStatus?.let {
            it.toOrderStatusItem()
        },
        items = items?.map {
            NonExpressItemMapper.toDomain(it)
        } ?: emptyList(),
        totalCount = totalCount ?: 0,
        verifiedCount = verifiedCount ?: 0,
    )
}

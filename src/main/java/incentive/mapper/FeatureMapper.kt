/*
 * Converts a target-customer DTO to the domain customer, returning null when the name or color is
 * missing.
 */
package incentive.mapper

import app.incentive.target.TargetCustomer
import app.model3.RemoteColor
import com.valdetia.incentive.data.dto.TargetCustomerDto

internal fun TargetCustomerDto.toFeature(): TargetCustomer? {
    val customerName = name ?: return null
    // A null color ends the call before createWithDefault runs, so colorDark alone never yields a
    // customer.
    val remoteColor = RemoteColor.createWithDefault(color, colorDark, color ?: return null) ?: return null
    return TargetCustomer(
        name = customerName,
        color = remoteColor
    )
}

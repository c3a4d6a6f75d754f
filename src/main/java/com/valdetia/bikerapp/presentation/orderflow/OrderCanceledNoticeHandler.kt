/*
 * Shows an order-cancel notification sheet on the fragment, using the cancel title and body string
 * resources.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.data.model.response.OrderDetail

class OrderCanceledNoticeHandler(
    private val fragment: OrderFlowFragment
) : (OrderDetail?) -> Unit {

    /**
     * The detail passed in is never read, even when null, so the sheet appears on every call.
     */
    override fun invoke(detail: OrderDetail?) {
        fragment.showNotificationSheet(
            NotificationType.ORDER_CANCEL,
            fragment.getString(R.string.cancel_order),
            fragment.getString(R.string.order_canceled_body)
        )
    }
}

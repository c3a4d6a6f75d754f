/*
 * Function object taking Unit that shows the order flow's default message on the given fragment.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.common.extensions.showMessage

class DefaultMessageHandler(
    private val fragment: OrderFlowFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.showMessage(OrderFlowMessages.defaultMessage())
    }
}

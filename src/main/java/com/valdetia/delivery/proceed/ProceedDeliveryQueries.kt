package com.valdetia.delivery.proceed

import app.model3.Id

import app.delivery.model.DeliveryTerminalInvoicePaymentData
import app.delivery.model.FillMerchandiseModel

import com.valdetia.delivery.proceed.model.Delivery

interface ProceedDeliveryQueries {
    suspend fun getMerchandiseInfo(terminalId: String): DeliveryTerminalInvoicePaymentData?

    /**
     * Both Ids share one type, so a swapped pair still compiles.
     */
    suspend fun sendTerminalMerchandiseInvoice(deliveryId: Id, terminalId: Id, merchandise: FillMerchandiseModel): Delivery?

}

package com.valdetia.delivery.proceed

import app.model3.Id

interface ProceedDeliveryCommands {
    /**
     * Both arguments share the Id type, so swapping them still compiles.
     */
    suspend fun maskCustomerPhoneNumber(orderId: Id, terminalId: Id)

}

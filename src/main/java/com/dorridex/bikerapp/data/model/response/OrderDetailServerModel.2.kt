package com.dorridex.bikerapp.data.model.response

/**
 * Maps the server model to an OrderDetail; a null receiver yields null. By default terminals are
 * sorted and return orders get a return copy of their first terminal; pass false to skip either
 * step.
 */
fun OrderDetailServerModel?.convertToUIOrderDetail(
    sort: Boolean = true,
    addReturn: Boolean = true
): OrderDetail? {
    var uiData: OrderDetail? = null

    if (this != null) {
        uiData = OrderDetail(
            id, customerId, customerName, status, bikerDeliveryFare, bikerDeliveryFareAfterCommission,
            deliveryFarePaymentType, customerDeliveryFare, isReturn, acceptTtl, sequenceNumberDeliveryCollection,
            terminals, waitingTime, commission, earnFromBox, bikerIncentive, itemNumber, orderDetailsDescription,
            batch, isTestOffer, offerMetas, needsLoadingAssistant, loadingAssistantUrl,
            loadingAssistantPaymentInfo, loadingAssistantHeaderTitle, isPodRequired, createdAt,
            isCancellable, itemCount, customerRefId, isRealForceAllocated, isFakeForceAllocated,
            isDeniable, deliveryCategory, note, isInrideOffer, cancellationReasonUrl, startDueDate,
            allowedStartDate, isReservable, updateNotification, isTooltipAlreadyShown,
            cancelNotification, isDesireDestinationOrder, offerRidePrice, ridePrice, isPackagePooling
        )

        // Sorting runs first, so the return copy is taken from the terminal that sorts first and
        // stays last in the list.
        if (sort)
            uiData.sortTerminals()

        // Return orders end back at the first terminal, so a return copy of it is appended.
        if (addReturn && uiData.isReturn && !uiData.terminals.isNullOrEmpty()) {
            uiData.terminals?.add(uiData.terminals!![0].returnClone())
        }
    }
    return uiData
}

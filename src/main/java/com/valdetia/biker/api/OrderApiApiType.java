/*
 * One constant per OrderApi method, named alike, used to route each order event.
 */
package com.valdetia.biker.api;

public enum OrderApiApiType {
    doGetOrderDetail,
    doForceAssignAck,
    doOrderAccept,
    doArrivedAtPickUp,
    doPickedUp,
    doArrivedAtDropOff,
    doDelivered,
    doCancelOrder,
    doOrderReturn,
    getTerminalItems
}

/*
 * Declares two suspending calls, one loading order details by order and terminal Id, the other
 * saving a location keyed by order ids and a pickup terminal number.
 */
package app.payment;

import app.model3.Id;

import kotlin.coroutines.Continuation;

public interface PaymentLocalSource {
    Object loadOrderDetails(Id orderId, Id terminalId,
                            Continuation continuation);

    Object saveLocation(String orderId, String referenceOrderId, long pickupTerminalId,
                        Continuation continuation);
}

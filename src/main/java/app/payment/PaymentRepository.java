/*
 * Declares four suspending order calls, each taking a terminal Id first: fetch, a status update
 * with a verification code, and submit or cancel with a reason Id.
 */
package app.payment;

import app.model3.Id;

import kotlin.coroutines.Continuation;

public interface PaymentRepository {
    Object fetchOrder(Id terminalId, Continuation continuation);

    Object updateOrderStatus(Id terminalId, String verificationCode, Continuation continuation);

    Object submitOrder(Id terminalId, Id orderId, Id reasonId,
                       Continuation continuation);

    Object cancelOrder(Id terminalId, Id itemId, Id reasonId,
                       Continuation continuation);
}

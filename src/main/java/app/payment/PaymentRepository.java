package app.payment;

import app.model3.Id;

import kotlin.coroutines.Continuation;

public interface PaymentRepository {
    Object fetchOrder(Id deviceId, Continuation continuation);

    Object updateOrderStatus(Id orderId, String status, Continuation continuation);

    Object submitOrder(Id senderId, Id receiverId, Id orderId,
                       Continuation continuation);

    Object cancelOrder(Id deviceId, Id ignoredDestId, Id orderId,
                       Continuation continuation);
}

package app.payment;

import app.model3.Id;

import kotlin.coroutines.Continuation;

public interface PaymentRepository {
    Object fetchOrder(Id deviceId, Continuation $completion);

    Object updateOrderStatus(Id orderId, String status, Continuation $completion);

    Object submitOrder(Id senderId, Id receiverId, Id orderId,
                       Continuation $completion);

    Object cancelOrder(Id deviceId, Id ignoredDestId, Id orderId,
                       Continuation $completion);
}

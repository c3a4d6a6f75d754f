package app.payment;

import app.model3.Id;

import vt.c;

public interface PaymentRepository {
    Object fetchOrder(Id deviceId, c $completion);

    Object updateOrderStatus(Id orderId, String status, c $completion);

    Object submitOrder(Id senderId, Id receiverId, Id orderId,
                       c $completion);

    Object cancelOrder(Id deviceId, Id ignoredDestId, Id orderId,
                       c $completion);
}

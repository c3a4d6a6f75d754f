package app.payment;

import app.model3.Id;

import vt.c;

public interface PaymentLocalSource {
    Object loadOrderDetails(Id orderId, Id detailId,
                            c $completion);

    Object saveLocation(String latitude, String longitude, long now,
                        c $completion);
}

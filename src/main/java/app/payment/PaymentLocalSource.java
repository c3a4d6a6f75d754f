package app.payment;

import app.model3.Id;

import kotlin.coroutines.Continuation;

public interface PaymentLocalSource {
    Object loadOrderDetails(Id orderId, Id detailId,
                            Continuation continuation);

    Object saveLocation(String latitude, String longitude, long now,
                        Continuation continuation);
}

package com.valdetia.biker.notification.polling;

import zy.y_2;

public interface PollingApi {
    @zy.f_2
    Object fetchOffers(@y_2 final String token, final kotlin.coroutines.Continuation<? super CabResponse> continuation);
}

package com.valdetia.delivery.details.data;

import app.delivery.mapping.DeliveryDetailsDto;

import delivery.request.GetDeliveryRequest;

import zy.o;
import zy.s_2;

public interface DetailsApi {
    /**
     * trackingSource fills the {trackingSource} placeholder at the end of the path.
     */
    @o("v1/order/details/{trackingSource}")
    Object fetchDetails(@zy.a_2 GetDeliveryRequest getDeliveryRequest, @s_2("trackingSource") String trackingSource, kotlin.coroutines.Continuation<? super DeliveryDetailsDto> continuation);
}

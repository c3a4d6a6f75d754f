package com.valdetia.delivery.awt.data;

import app.waitingtimer.dto.WaitingTimeResponseDto;

import zy.f_2;
import zy.s_2;

public interface EstimateApi {
    /**
     * orderId and terminalId fill the matching placeholders in the path template.
     */
    @f_2("v2/order/{orderId}/terminal/{terminalId}/estimate")
    Object fetchEstimate(@s_2("orderId") long orderId, @s_2("terminalId") long terminalId, kotlin.coroutines.Continuation<? super WaitingTimeResponseDto> continuation);
}

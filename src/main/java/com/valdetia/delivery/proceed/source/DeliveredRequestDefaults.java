/*
 * Forwards a delivered-proceed call to ProceedOrderApi after applying a default-argument bit mask,
 * so callers can leave some optional arguments unset.
 */
package com.valdetia.delivery.proceed.source;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public abstract class DeliveredRequestDefaults {
    // Substitutes null for each optional argument whose bit is set in mask.
    public static Object sendProceedToDeliveredRequest(ProceedOrderApi proceedOrderApi, MultipartBody.Part part, long bikerId, long orderId, long dropOffTerminalId, Double latitude, Double longitude, String packageHandlerName, String packageHandlerMobile, Long actionResponse, String verificationCode, Continuation continuation, int mask, Object marker) {
        // A non-null marker means a super call, which this path rejects with
        // UnsupportedOperationException before any request is sent.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendProceedToDeliveredRequest");
        }
        // Only bits 1, 64, 128 and 512 are checked, covering part, packageHandlerName,
        // packageHandlerMobile and verificationCode; for example, mask 65 nulls part and
        // packageHandlerName while every other argument passes through unchanged.
        return proceedOrderApi.sendProceedToDeliveredRequest(
                (mask & 1) != 0 ? null : part,
                bikerId,
                orderId,
                dropOffTerminalId,
                latitude,
                longitude,
                (mask & 64) != 0 ? null : packageHandlerName,
                (mask & 128) != 0 ? null : packageHandlerMobile,
                actionResponse,
                (mask & 512) != 0 ? null : verificationCode,
                continuation
        );
    }
}

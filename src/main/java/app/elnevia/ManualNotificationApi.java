/*
 * Retrofit suspend call that posts a TestOfferRequest body and completes with Unit.
 */
package app.elnevia;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.offering.dto2.TestOfferRequest;

import kotlin.coroutines.Continuation;

public interface ManualNotificationApi {
    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path.
     */
    @POST("v1/biker/manually/send_notification")
    Object sendManualNotification(@Body TestOfferRequest request, Continuation<? super Unit> continuation);
}

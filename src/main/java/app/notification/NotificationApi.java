/*
 * Declares a Retrofit endpoint that posts a test notification request. The Continuation parameter
 * is the Java form of a Kotlin suspend function returning a ServerResponse with no payload.
 */
package app.notification;

import kotlin.Unit;

import connectivity.request.TestNotificationRequest;

import kotlin.coroutines.Continuation;

import app.net.ServerResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationApi {
  @POST("v1/biker/notification/test")
  Object sendTestNotification(@Body TestNotificationRequest testNotificationRequest, Continuation<? super ServerResponse<Unit>> continuation);
}

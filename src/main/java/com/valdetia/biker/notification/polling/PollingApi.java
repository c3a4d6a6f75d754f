/*
 * Retrofit GET call written as a Kotlin suspend function that returns a CabResponse. The token
 * argument is sent as the full request URL through @Url, and the Object return carries either the
 * result or the coroutine suspension marker.
 */
package com.valdetia.biker.notification.polling;

import retrofit2.http.Url;

public interface PollingApi {
    @retrofit2.http.GET
    Object fetchOffers(@Url final String token, final kotlin.coroutines.Continuation<? super CabResponse> continuation);
}

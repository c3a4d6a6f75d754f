/*
 * Retrofit suspend GET whose full target URL is passed on each call; the response is decoded into
 * a string-to-string map.
 */
package com.valdetia.messaging.channel.herald.data;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HeraldApi {
    @GET
    Object fetchData(@Url String url, Continuation<? super Map<String, String>> continuation);
}

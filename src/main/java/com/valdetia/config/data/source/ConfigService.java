package com.valdetia.config.data.source;

import config.dto.feature.RemoteConfigRequest;

import kotlin.coroutines.Continuation;

import app.net.ServerResponse;

import app.config.feature.RemoteConfigDto;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfigService {
    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path rather than
     * at the host root.
     */
    @POST("v1/biker/config")
    Object fetchConfig(@Body RemoteConfigRequest remoteConfigRequest, Continuation<? super ServerResponse<RemoteConfigDto>> continuation);
}

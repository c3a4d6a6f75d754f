package com.valdetia.config.data.source

import app.config.feature.RemoteConfigDto
import app.net.ServerResponse
import config.dto.feature.RemoteConfigRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfigService {
    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path rather than
     * at the host root.
     */
    @POST("v1/biker/config")
    suspend fun fetchConfig(@Body remoteConfigRequest: RemoteConfigRequest): ServerResponse<RemoteConfigDto>
}

/*
 * Declares the token refresh call, which carries the biker id and refresh token in the path.
 * Because it returns a Retrofit Call instead of suspending, nothing is sent until the caller
 * executes or enqueues it.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.RefreshTokenData
import com.dorridex.bikerapp.data.network.api.interceptor.EventTag

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

interface RefreshTokenApi {

    @EventTag("REFRESH_TOKEN")
    @POST("$REFRESH_TOKEN/{bikerId}/{refreshToken}")
    fun refreshTokenSync(
        @Path("bikerId") bikerId: Long,
        @Path("refreshToken") refreshToken: String
    ): Call<BaseResponse<RefreshTokenData>>

    companion object {
        const val REFRESH_TOKEN = "v1/auth/refresh-token"
    }

}

package com.valdetia.account.data.source

import app.account.dto.CredentialsDto
import app.net.ServerResponse
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Token refresh of the ValdeTia account. Path values are URL-encoded, so a refresh token that
 * contains '/' stays one segment.
 */
interface AuthApi {

    @POST("v1/auth/refresh-token/{bikerId}/{refreshToken}")
    suspend fun refreshToken(
        @Path("bikerId") bikerId: Long,
        @Path("refreshToken") refreshToken: String
    ): ServerResponse<CredentialsDto>
}

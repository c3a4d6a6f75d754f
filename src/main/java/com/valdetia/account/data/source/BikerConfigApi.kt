package com.valdetia.account.data.source

import app.account.dto.SnappCabCredentialsDto
import app.account.dto.SnappCabRefreshCredentialsRequest
import app.net.ServerResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The biker config call that also hands out the SnappCab token and the biker identity token.
 */
interface BikerConfigApi {

    @POST("v1/biker/config")
    suspend fun fetchConfig(@Body request: SnappCabRefreshCredentialsRequest): ServerResponse<SnappCabCredentialsDto>
}

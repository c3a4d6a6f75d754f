package com.valdetia.support.api

import com.valdetia.support.model.BikerInfoDataModel
import com.valdetia.support.model.response.RefreshTokenResponse
import com.valdetia.support.model.response.SelectItemModel
import com.valdetia.support.model.response.SelectModelItemsContent
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface SupportApi {

    @POST
    suspend fun postBikerInfo(@Url url: String): BikerInfoDataModel

    @POST
    suspend fun postFormFields(@Url url: String, @Body formFields: HashMap<String, String>): ResponseBody

    /**
     * Multipart request; each element of parts is sent as one form part.
     */
    @Multipart
    @POST
    suspend fun uploadParts(@Url url: String, @Part parts: List<MultipartBody.Part>): ResponseBody

    /**
     * Returns a Call instead of suspending, so it can be executed synchronously or enqueued
     * outside a coroutine.
     */
    @POST
    fun refreshToken(@Url url: String): Call<RefreshTokenResponse>

    @GET
    suspend fun fetchSelectModelItems(@Url url: String): SelectModelItemsContent

    @GET
    suspend fun fetchSelectItem(@Url url: String): SelectItemModel
}

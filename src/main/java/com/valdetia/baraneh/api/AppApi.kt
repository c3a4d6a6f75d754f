package com.valdetia.baraneh.api

import com.valdetia.support.model.response.SelectItemModel
import com.valdetia.support.model.response.SelectModelItemsContent
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The registration module's Retrofit interface: the calls whose routes the support module's
 * SupportApi serves (page URLs from the form).
 */
interface AppApi {

    @GET
    suspend fun getSelectItemModelFromUrl(@Url url: String): SelectModelItemsContent

    @GET
    suspend fun getSingleSelectItemModelFromUrl(@Url url: String): SelectItemModel

    @POST
    suspend fun registerDriver(@Url url: String, @Body data: HashMap<String, Any>): ResponseBody
}

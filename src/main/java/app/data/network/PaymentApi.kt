package app.data.network

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface PaymentApi {

    @Multipart
    @POST
    suspend fun postMultipart(
        @Url
        url: String,
        @Part
        body: MultipartBody.Part,
    )
}

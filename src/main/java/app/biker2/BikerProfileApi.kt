package app.biker2

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface BikerProfileApi {
    /**
     * Both calls take a string-keyed map and return the raw response.
     */
    @PUT("v2/biker-profile/phone")
    suspend fun updateBikerPhone(@Body hashMap: HashMap<String, String>): ResponseBody

    @POST("v2/biker-profile/send-otp")
    suspend fun sendBikerOtp(@Body hashMap: HashMap<String, String>): ResponseBody
}

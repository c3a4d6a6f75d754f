package app.biker2;

import java.util.HashMap;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface BikerProfileApi {
    /**
     * Both calls take a string-keyed map and a continuation for the response.
     */
    @PUT("v2/biker-profile/phone")
    Object updateBikerPhone(@retrofit2.http.Body HashMap<String, String> hashMap, Continuation<? super ResponseBody> continuation);

    @POST("v2/biker-profile/send-otp")
    Object sendBikerOtp(@retrofit2.http.Body HashMap<String, String> hashMap, Continuation<? super ResponseBody> continuation);
}

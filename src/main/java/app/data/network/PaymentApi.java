package app.data.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface PaymentApi {

    @Multipart
    @POST
    Object postMultipart(
            @Url
            String url,
            @Part
            MultipartBody.Part body,
            Continuation<? super Unit> continuation
    );
}

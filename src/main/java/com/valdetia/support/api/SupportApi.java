package com.valdetia.support.api;

import com.valdetia.support.model.BikerInfoDataModel;
import com.valdetia.support.model.response.RefreshTokenResponse;
import com.valdetia.support.model.response.SelectItemModel;
import com.valdetia.support.model.response.SelectModelItemsContent;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface SupportApi {

    @POST
    Object postBikerInfo(
        @Url String path,
        Continuation<? super BikerInfoDataModel> continuation
    );

    @POST
    Object postFormFields(
        @Url String path,
        @Body HashMap<String, String> formFields,
        Continuation<? super ResponseBody> continuation
    );

    /**
     * Multipart request; each element of parts is sent as one form part.
     */
    @Multipart
    @POST
    Object uploadParts(
        @Url String path,
        @Part List<MultipartBody.Part> parts,
        Continuation<? super ResponseBody> continuation
    );

    /**
     * Returns a Call instead of suspending, so it can be executed synchronously or enqueued
     * outside a coroutine.
     */
    @POST
    Call<RefreshTokenResponse> refreshToken(@Url String path);

    @GET
    Object fetchSelectModelItems(@Url String path, Continuation<? super SelectModelItemsContent> continuation);

    @GET
    Object fetchSelectItem(@Url String path, Continuation<? super SelectItemModel> continuation);

}

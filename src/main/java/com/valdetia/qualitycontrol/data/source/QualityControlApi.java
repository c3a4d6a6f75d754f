/*
 * Declares one Retrofit multipart POST that uploads file parts along with two query parameters.
 */
package com.valdetia.qualitycontrol.data.source;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface QualityControlApi {
    /**
     * From Java this is a Kotlin suspend function: the Continuation receives the Unit result.
     */
    @Multipart
    @POST("v1/verification/files")
    Object uploadVerificationFiles(@Query("auth_group_id") long authGroupId, @Query("file_types") String fileTypes, @Part List<MultipartBody.Part> files, Continuation<? super Unit> continuation);
}

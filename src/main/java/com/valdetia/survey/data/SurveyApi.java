/*
 * Declares Retrofit endpoints for biker questionnaires in compiled Kotlin suspend form: each
 * method takes a Continuation and returns Object.
 */
package com.valdetia.survey.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.survey.data.dto.survey.SurveyDto;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface SurveyApi {
    @GET("v1/bikers/questionnaires")
    Object getQuestionnaires(@NonNull Continuation<? super SurveyDto> continuation);

    /**
     * Posts to the given survey id, sending answers as a part named "answers" followed by each
     * file as its own part; the call completes with Unit.
     */
    @Multipart
    @POST("v1/bikers/questionnaires/{surveyId}")
    @Nullable
    Object submitSurveyAnswers(@Path("surveyId") long surveyId,
                               @Part("answers") @NonNull RequestBody answers,
                               @Part @NonNull List<MultipartBody.Part> files,
                               @NonNull Continuation<? super Unit> continuation);

    @POST("v1/bikers/questionnaires/external/click")
    @Nullable
    Object submitExternalClick(@NonNull Continuation<? super Unit> continuation);
}

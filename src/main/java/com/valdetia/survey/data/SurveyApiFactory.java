package com.valdetia.survey.data;

import androidx.annotation.NonNull;

import retrofit2.Retrofit;

import inject.ApiComponent;
import inject.ResponseParser;

public abstract class SurveyApiFactory implements ApiComponent {
    @NonNull
    public static SurveyApi createSurveyApi(@NonNull Retrofit retrofit) {
        // Delegates to SurveyServiceProvider and passes the result through
        // ResponseParser.checkNotNull before the cast.
        return (SurveyApi) ResponseParser.checkNotNull(SurveyServiceProvider.INSTANCE.provideSurveyApi(retrofit));
    }
}

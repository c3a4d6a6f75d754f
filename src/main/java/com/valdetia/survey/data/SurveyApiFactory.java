package com.valdetia.survey.data;

import dagger.Module;
import dagger.Provides;

import androidx.annotation.NonNull;

import retrofit2.Retrofit;

import inject.ApiComponent;
import inject.ResponseParser;

@Module
public abstract class SurveyApiFactory implements ApiComponent {
    @NonNull
    @Provides
    public static SurveyApi createSurveyApi(@NonNull Retrofit retrofit) {
        // Delegates to SurveyServiceProvider and passes the result through
        // ResponseParser.checkNotNull before the cast.
        return (SurveyApi) ResponseParser.checkNotNull(SurveyServiceProvider.INSTANCE.provideSurveyApi(retrofit));
    }
}

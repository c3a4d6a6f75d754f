package com.valdetia.survey.data;

import androidx.annotation.NonNull;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SurveyApiFactory implements Factory {
    @NonNull
    public static SurveyApi createSurveyApi(@NonNull Retrofit retrofit) {
        // Delegates to SurveyServiceProvider and passes the result through
        // ResponseParser.checkNotNull before the cast.
        return (SurveyApi) Preconditions.checkNotNullFromProvides(SurveyServiceProvider.Companion.createService(retrofit));
    }
}

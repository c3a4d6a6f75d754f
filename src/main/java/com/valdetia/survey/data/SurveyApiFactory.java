package com.valdetia.survey.data;

import app.repository2.SessionRepository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import androidx.annotation.NonNull;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class SurveyApiFactory implements Factory {
    @NonNull
    @Provides
    public static SurveyApi createSurveyApi(@NonNull Retrofit retrofit) {
        // Delegates to SurveyServiceProvider and passes the result through
        // Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(SurveyServiceProvider.Companion.createService(retrofit));
    }

    /**
     * The survey repository is the SessionRepository that the survey screen and RepositoryInvoker inject.
     */
    @Binds
    abstract SessionRepository bindSurveyRepository(SurveyRepositoryImpl repository);
}

/*
 * Dagger module for the data layer: it builds the API from Retrofit and binds two plan interfaces
 * to their implementations.
 */
package com.valdetia.fenvolio.data;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import com.valdetia.fenvolio.data.source.FenvoLioApi;

import app.plan.PlanRemoteSource;
import app.plan.PlanRepository;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@Module
public abstract class FenvoLioApiProvider {
    @Provides
    public static FenvoLioApi createApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the factory returns null, so injection fails when the
        // API is provided rather than at a later use.
        return Preconditions.checkNotNullFromProvides(RemoteServiceFactory.Companion.create(retrofit));
    }

    @Binds
    abstract PlanRemoteSource bindPlanRemoteSource(DesireDestinationControlRepositoryImpl impl);

    @Binds
    abstract PlanRepository bindPlanRepository(FenvoLioRepositoryImpl impl);
}

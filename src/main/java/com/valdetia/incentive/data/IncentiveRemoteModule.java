/*
 * Dagger module that builds IncentiveApi from the shared Retrofit instance; the null check makes a
 * null service fail at injection rather than spread.
 */
package com.valdetia.incentive.data;

import dagger.Module;
import dagger.Provides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@Module
public abstract class IncentiveRemoteModule implements Factory {
    @Provides
    public static com.valdetia.incentive.data.source.IncentiveApi provideIncentiveApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(IncentiveApiProvider.Companion.createRemoteDataSource(retrofit));
    }
}

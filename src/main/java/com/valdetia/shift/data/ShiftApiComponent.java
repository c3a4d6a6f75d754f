/*
 * Declares a Dagger module that provides the ShiftApi data source, built from the injected
 * Retrofit instance.
 */
package com.valdetia.shift.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import com.valdetia.shift.data.source.ShiftApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class ShiftApiComponent implements Factory {

    @Provides
    public static ShiftApi createShiftDataSource(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the factory returns null, because a provides method
        // must not hand null to Dagger.
        return Preconditions.checkNotNullFromProvides(ShiftRemoteSourceHolder.RetrofitFactory.createRemoteSource(retrofit));
    }
}

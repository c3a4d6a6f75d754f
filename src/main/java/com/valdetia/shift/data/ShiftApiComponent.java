package com.valdetia.shift.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import com.valdetia.shift.data.source.ShiftApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class ShiftApiComponent implements Factory {

    /**
     * Casts the parsed result to ShiftApi; any other type throws ClassCastException.
     */
    @Provides
    public static ShiftApi createShiftDataSource(Retrofit retrofit) {
        return (ShiftApi) Preconditions.checkNotNullFromProvides(ShiftRemoteSourceHolder.RetrofitFactory.createRemoteSource(retrofit));
    }
}

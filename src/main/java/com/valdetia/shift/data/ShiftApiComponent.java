package com.valdetia.shift.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import com.valdetia.shift.data.source.ShiftApi;

import invoice.ApiComponent;
import invoice.ResponseParser;

@Module
public abstract class ShiftApiComponent implements ApiComponent {

    /**
     * Casts the parsed result to ShiftApi; any other type throws ClassCastException.
     */
    @Provides
    public static ShiftApi createShiftDataSource(Retrofit retrofit) {
        return (ShiftApi) ResponseParser.parse(ShiftRemoteSourceHolder.INSTANCE.create(retrofit));
    }
}

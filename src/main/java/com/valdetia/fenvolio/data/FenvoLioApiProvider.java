package com.valdetia.fenvolio.data;

import dagger.Module;
import dagger.Provides;

import com.valdetia.fenvolio.data.source.FenvoLioApi;

import inject.ApiComponent;
import inject.ResponseParser;

import retrofit2.Retrofit;

@Module
public abstract class FenvoLioApiProvider implements ApiComponent {
    @Provides
    public static FenvoLioApi createApi(Retrofit retrofit) {
        // The cast throws ClassCastException if ResponseParser.parse returns anything but a
        // FenvoLioApi.
        return (FenvoLioApi) ResponseParser.parse(FenvoLioDataModule.INSTANCE.provideFenvoLioApi(retrofit));
    }
}

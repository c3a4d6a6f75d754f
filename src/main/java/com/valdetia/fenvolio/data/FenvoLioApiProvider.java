package com.valdetia.fenvolio.data;

import com.valdetia.fenvolio.data.source.FenvoLioApi;

import inject.ApiComponent;
import inject.ResponseParser;

import retrofit2.Retrofit;

public abstract class FenvoLioApiProvider implements ApiComponent {
    public static FenvoLioApi createApi(Retrofit retrofit) {
        // The cast throws ClassCastException if ResponseParser.parse returns anything but a
        // FenvoLioApi.
        return (FenvoLioApi) ResponseParser.parse(FenvoLioDataModule.INSTANCE.provideFenvoLioApi(retrofit));
    }
}

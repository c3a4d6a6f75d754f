package com.valdetia.wallet.data;

import com.valdetia.wallet.data.iban.IbanVerificationApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class IbanApiFactory implements dagger.internal.Factory {

    public static IbanVerificationApi createIbanApi(Retrofit retrofit) {
        return (IbanVerificationApi) Preconditions.checkNotNullFromProvides(WalletServiceFactory.Creator.createIbanApi(retrofit));
    }
}

package com.valdetia.wallet.data;

import com.valdetia.wallet.data.iban.IbanVerificationApi;

import retrofit2.Retrofit;

import zs.e;

public abstract class IbanApiFactory implements zs.b_2 {

    public static IbanVerificationApi createIbanApi(Retrofit retrofit) {
        return (IbanVerificationApi) e.d(WalletServiceGateway.factory.provideIbanVerificationApi(retrofit));
    }
}

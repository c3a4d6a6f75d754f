package com.valdetia.wallet.data;

import com.valdetia.wallet.data.source.WalletRemoteSource;

import retrofit2.Retrofit;

import zs.e;

public abstract class WalletApiFactory implements zs.b_2 {

    public static WalletRemoteSource createWalletRemoteSource(Retrofit retrofit) {
        return (WalletRemoteSource) e.d(WalletServiceGateway.factory.provideWalletRemoteSource(retrofit));
    }
}

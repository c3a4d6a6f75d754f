package com.valdetia.wallet.data;

import com.valdetia.wallet.data.source.WalletRemoteSource;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class WalletApiFactory implements dagger.internal.Factory {

    public static WalletRemoteSource createWalletRemoteSource(Retrofit retrofit) {
        return (WalletRemoteSource) Preconditions.checkNotNullFromProvides(WalletServiceFactory.Creator.createRemoteDataSource(retrofit));
    }
}

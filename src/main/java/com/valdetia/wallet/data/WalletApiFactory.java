/*
 * Dagger module for wallet data. A static provider builds WalletRemoteSource from Retrofit, and a
 * binding supplies WalletRepositoryImpl for every WalletRepository injection.
 */
package com.valdetia.wallet.data;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import com.valdetia.wallet.data.source.WalletRemoteSource;

import retrofit2.Retrofit;

import walletdata.WalletRepository;

import dagger.internal.Preconditions;

@Module
public abstract class WalletApiFactory implements dagger.internal.Factory {

    @Provides
    public static WalletRemoteSource createWalletRemoteSource(Retrofit retrofit) {
        // A null from the creator fails here, at provision time.
        return Preconditions.checkNotNullFromProvides(WalletServiceFactory.Creator.createRemoteDataSource(retrofit));
    }

    @Binds
    abstract WalletRepository bindWalletRepository(WalletRepositoryImpl repository);
}

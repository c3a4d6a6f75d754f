/*
 * Dagger module for the IBAN network layer. It builds IbanVerificationApi from the injected
 * Retrofit and binds IbanRepositoryImpl wherever IbanRepository is requested.
 */
package com.valdetia.wallet.data;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import com.valdetia.wallet.data.iban.IbanVerificationApi;

import retrofit2.Retrofit;
import com.valdetia.wallet.data.iban.IbanRepositoryImpl;
import com.valdetia.wallet.domain.iban.IbanRepository;

import dagger.internal.Preconditions;

@Module
public abstract class IbanApiFactory implements dagger.internal.Factory {

    @Provides
    public static IbanVerificationApi createIbanApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the creator returns null, so dependents never get a
        // null API.
        return Preconditions.checkNotNullFromProvides(WalletServiceFactory.Creator.createIbanApi(retrofit));
    }

    @Binds
    abstract IbanRepository bindIbanRepository(IbanRepositoryImpl impl);
}

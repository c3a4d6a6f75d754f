/*
 * Dagger module supplying the LoyaltyApi binding: createLoyaltyApi builds it from the injected
 * Retrofit through LoyaltyService.Companion.create, and checkNotNullFromProvides throws if that
 * returns null.
 */
package com.valdetia.loyalty.data;

import dagger.Module;
import dagger.Provides;

import com.valdetia.loyalty.data.source.LoyaltyApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class LoyaltyApiFactory implements Factory {
    @Provides
    public static LoyaltyApi createLoyaltyApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(LoyaltyService.Companion.create(retrofit));
    }
}

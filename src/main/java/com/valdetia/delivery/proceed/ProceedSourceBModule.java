/*
 * Dagger module that supplies ProceedOrderApi by passing the shared Retrofit instance to
 * ProceedServices.Factory.createDeliveryApi.
 */
package com.valdetia.delivery.proceed;

import dagger.Module;
import dagger.Provides;

import com.valdetia.delivery.proceed.source.ProceedOrderApi;

import retrofit2.Retrofit;

@Module
public abstract class ProceedSourceBModule implements dagger.internal.Factory {
	@Provides
	public static ProceedOrderApi provideProceedSourceB(Retrofit retrofit) {
		// If the factory returns null, Dagger throws a NullPointerException.
		return dagger.internal.Preconditions.checkNotNullFromProvides(ProceedServices.Factory.createDeliveryApi(retrofit));
	}
}

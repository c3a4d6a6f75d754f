/*
 * Dagger module that supplies NumberMaskingApi by passing the shared Retrofit instance to
 * ProceedServices.Factory.createInvoiceApi.
 */
package com.valdetia.delivery.proceed;

import dagger.Module;
import dagger.Provides;

import com.valdetia.delivery.proceed.source.NumberMaskingApi;

import retrofit2.Retrofit;

@Module
public abstract class ProceedSourceDModule implements dagger.internal.Factory {
	@Provides
	public static NumberMaskingApi provideProceedSourceD(Retrofit retrofit) {
		// If the factory returns null, Dagger throws a NullPointerException.
		return dagger.internal.Preconditions.checkNotNullFromProvides(ProceedServices.Factory.createInvoiceApi(retrofit));
	}
}

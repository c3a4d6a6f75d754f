/*
 * Dagger module that supplies TerminalApi by passing the shared Retrofit instance to
 * ProceedServices.Factory.createProofApi.
 */
package com.valdetia.delivery.proceed;

import dagger.Module;
import dagger.Provides;

import com.valdetia.delivery.proceed.source.TerminalApi;

import retrofit2.Retrofit;

@Module
public abstract class ProceedSourceCModule implements dagger.internal.Factory {
	@Provides
	public static TerminalApi provideProceedSourceC(Retrofit retrofit) {
		// If the factory returns null, Dagger throws a NullPointerException.
		return dagger.internal.Preconditions.checkNotNullFromProvides(ProceedServices.Factory.createProofApi(retrofit));
	}
}

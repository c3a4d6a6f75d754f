package com.valdetia.delivery.proceed;

import dagger.Module;
import dagger.Provides;

import com.valdetia.delivery.proceed.source.TerminalApi;

import retrofit2.Retrofit;

@Module
public abstract class ProceedSourceCModule implements dagger.internal.Factory {
	@Provides
	public static TerminalApi provideProceedSourceC(Retrofit retrofit) {
		// The cast throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything other than a TerminalApi.
		return (TerminalApi) dagger.internal.Preconditions.checkNotNullFromProvides(ProceedServices.Factory.createProofApi(retrofit));
	}
}

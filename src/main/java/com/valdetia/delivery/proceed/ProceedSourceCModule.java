package com.valdetia.delivery.proceed;

import com.valdetia.delivery.proceed.source.TerminalApi;

import retrofit2.Retrofit;

public abstract class ProceedSourceCModule implements dagger.internal.Factory {
	public static TerminalApi provideProceedSourceC(Retrofit retrofit) {
		// The cast throws ClassCastException if zs.e.d returns anything other than a TerminalApi.
		return (TerminalApi) dagger.internal.Preconditions.checkNotNullFromProvides(ProceedServices.factory.createTerminalApi(retrofit));
	}
}

package com.valdetia.delivery.proceed;

import com.valdetia.delivery.proceed.source.TerminalApi;

import retrofit2.Retrofit;

public abstract class ProceedSourceCModule implements zs.b_2 {
	public static TerminalApi provideProceedSourceC(Retrofit retrofit) {
		// The cast throws ClassCastException if zs.e.d returns anything other than a TerminalApi.
		return (TerminalApi) zs.e.d(ProceedServices.factory.createTerminalApi(retrofit));
	}
}

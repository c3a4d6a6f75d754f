package com.valdetia.delivery.proceed;

import com.valdetia.delivery.proceed.source.ProceedOrderApi;

import retrofit2.Retrofit;

public abstract class ProceedSourceBModule implements dagger.internal.Factory {
	public static ProceedOrderApi provideProceedSourceB(Retrofit retrofit) {
		// The cast throws ClassCastException if zs.e.d returns anything other than a
		// ProceedOrderApi.
		return (ProceedOrderApi) dagger.internal.Preconditions.checkNotNullFromProvides(ProceedServices.factory.createProceedOrderApi(retrofit));
	}
}

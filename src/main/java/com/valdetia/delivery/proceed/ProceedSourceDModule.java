package com.valdetia.delivery.proceed;

import com.valdetia.delivery.proceed.source.NumberMaskingApi;

import retrofit2.Retrofit;

public abstract class ProceedSourceDModule implements zs.b_2 {
	public static NumberMaskingApi provideProceedSourceD(Retrofit retrofit) {
		// The cast throws ClassCastException if zs.e.d returns anything other than a
		// NumberMaskingApi.
		return (NumberMaskingApi) zs.e.d(ProceedServices.factory.createNumberMaskingApi(retrofit));
	}
}

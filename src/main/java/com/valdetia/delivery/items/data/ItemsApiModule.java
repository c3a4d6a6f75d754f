package com.valdetia.delivery.items.data;

import delivery.items.api.DeliveryItemsApi;

import retrofit2.Retrofit;

import zs.e;

public abstract class ItemsApiModule implements zs.b_2 {
	public static DeliveryItemsApi provideItemsApi(Retrofit retrofit) {
		// The cast throws ClassCastException if e.d returns anything other than a
		// DeliveryItemsApi.
		return (DeliveryItemsApi) e.d(ItemsRemoteApi.Companion.createDeliveryItemsApi(retrofit));
	}

}

package com.valdetia.delivery.items.data;

import delivery.items.api.DeliveryItemsApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class ItemsApiModule implements dagger.internal.Factory {
	public static DeliveryItemsApi provideItemsApi(Retrofit retrofit) {
		// The cast throws ClassCastException if e.d returns anything other than a
		// DeliveryItemsApi.
		return (DeliveryItemsApi) Preconditions.checkNotNullFromProvides(ItemsRemoteApi.Companion.createDeliveryItemsApi(retrofit));
	}

}

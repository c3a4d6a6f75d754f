/*
 * Dagger module that builds the delivery items API from the shared Retrofit instance through the
 * ItemsRemoteApi companion factory.
 */
package com.valdetia.delivery.items.data;

import dagger.Module;
import dagger.Provides;

import delivery.items.api.DeliveryItemsApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@Module
public abstract class ItemsApiModule implements dagger.internal.Factory {
	@Provides
	public static DeliveryItemsApi provideItemsApi(Retrofit retrofit) {
		// If the factory returns null, Dagger throws a NullPointerException here.
		return Preconditions.checkNotNullFromProvides(ItemsRemoteApi.Companion.createRemoteDataSource(retrofit));
	}

}

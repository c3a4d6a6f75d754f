/*
 * Dagger module that provides PollingApi by passing the injected Retrofit to
 * NotificationPollingApi.Companion.createService. A null result makes checkNotNullFromProvides
 * throw, so null is never injected.
 */
package com.valdetia.biker.notification.polling;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class PollingServiceFactory implements Factory {
	@Provides
	public static PollingApi create(Retrofit retrofit) {
		return (PollingApi) Preconditions.checkNotNullFromProvides(NotificationPollingApi.Companion.createService(retrofit));
	}
}

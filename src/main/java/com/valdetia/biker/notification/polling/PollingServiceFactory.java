package com.valdetia.biker.notification.polling;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PollingServiceFactory implements Factory {
	public static PollingApi create(Retrofit retrofit) {
		// Delegates to PollingNetworkModule.INSTANCE; the result passes through e.d before the
		// cast.
		return (PollingApi) Preconditions.checkNotNullFromProvides(PollingNetworkModule.INSTANCE.providePollingApi(retrofit));
	}
}

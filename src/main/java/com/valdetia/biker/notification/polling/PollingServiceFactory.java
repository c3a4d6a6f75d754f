package com.valdetia.biker.notification.polling;

import retrofit2.z_2;

import zs.b_2;
import zs.e;

public abstract class PollingServiceFactory implements b_2 {
	public static PollingApi create(z_2 retrofit) {
		// Delegates to PollingNetworkModule.INSTANCE; the result passes through e.d before the
		// cast.
		return (PollingApi) e.d(PollingNetworkModule.INSTANCE.providePollingApi(retrofit));
	}
}

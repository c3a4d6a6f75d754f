/*
 * Dagger module for notification networking: it builds NotificationApi from the shared Retrofit
 * instance, failing if the factory yields null, and supplies OfferRemoteDataSource wherever a
 * Requester is injected.
 */
package app.notification;

import connectivity.Requester;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@Module
public abstract class NotificationServiceFactory implements dagger.internal.Factory {
  @Provides
  public static NotificationApi create(Retrofit retrofit) {
    return (NotificationApi) Preconditions.checkNotNullFromProvides(RemoteServiceFactory.Companion.create(retrofit));
  }

  /**
   * The test-notification request that the connectivity troubleshoot sends goes through OfferRemoteDataSource.
   */
  @Binds
  abstract Requester bindRequester(OfferRemoteDataSource source);
}

package app.notification;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@Module
public abstract class NotificationServiceFactory implements dagger.internal.Factory {
  /**
   * Builds the NotificationApi from the module using the given Retrofit instance.
   */
  @Provides
  public static NotificationApi create(Retrofit retrofit) {
    return (NotificationApi) Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationApi(retrofit));
  }
}

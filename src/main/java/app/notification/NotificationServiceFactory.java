package app.notification;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class NotificationServiceFactory implements dagger.internal.Factory {
  /**
   * Builds the NotificationApi from the module using the given Retrofit instance.
   */
  public static NotificationApi create(Retrofit retrofit) {
    return (NotificationApi) Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationApi(retrofit));
  }
}

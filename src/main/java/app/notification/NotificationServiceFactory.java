package app.notification;

import retrofit2.z_2;

import zs.e;

public abstract class NotificationServiceFactory implements zs.b_2 {
  /**
   * Builds the NotificationApi from the module using the given Retrofit instance.
   */
  public static NotificationApi create(z_2 retrofit) {
    return (NotificationApi) e.d(NotificationModule.INSTANCE.provideNotificationApi(retrofit));
  }
}

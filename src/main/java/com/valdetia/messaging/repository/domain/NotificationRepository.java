/*
 * Contract whose createNotification builds a notification as a suspend call from a type, a link
 * kind, an enabled flag and a boxed Integer id. getPendingNotifications returns the pending
 * notifications synchronously as a raw List.
 */
package com.valdetia.messaging.repository.domain;

import com.valdetia.messaging.repository.domain.model.NotificationType;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface NotificationRepository {
    Object createNotification(NotificationType notificationType, FakeUrlTypeEnum fakeUrlTypeEnum, boolean enabled, Integer notificationId, Continuation continuation);

    List getPendingNotifications();
}

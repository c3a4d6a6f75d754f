/*
 * Backs the messages screen. It marks notifications read through the notification DAO on both
 * attach and detach, switches the view to loading, and exposes a LiveData list chosen by build
 * type.
 */
package com.valdetia.biker.viewmodel.fragment;

import androidx.lifecycle.LiveData;

import com.valdetia.biker.database.NotificationDao;
import com.valdetia.biker.enums.PushType;
import com.valdetia.biker.fragment.MessagesFragment;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.List;

public class MessagesFragmentVM extends BaseViewModel<MessagesFragment> {
    /**
     * Null until attach assigns it, so observers must subscribe after attach.
     */
    public LiveData<List<ServerNotification>> notificationList;

    public MessagesFragmentVM(MessagesFragment view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
        db.runNotif(NotificationDao::setNonUriNotificationRead);

        view.binding.setLoading(true);

        // Non-production builds show every stored notification, and production shows only
        // COMMUNICATION ones.
        if (!CommonUtility.isProduction()) {
            notificationList = notificationDao.getNotifications();
        } else {
            notificationList = notificationDao.getNotificationsByType(PushType.COMMUNICATION.name());
        }
    }

    @Override
    public void detach() {
        super.detach();
        db.runNotif(NotificationDao::setNonUriNotificationRead);
    }
}

/*
 * Gives the notification screen a LiveData list read from the local NotificationDatabase, chosen
 * in attach. When CommonUtility.isDebug() is true it returns every stored notification. Otherwise
 * it returns only those whose type matches PushType.COMMUNICATION's name.
 */
package com.valdetia.biker.viewmodel.activity;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.valdetia.biker.activity.NotificationListActivity;
import com.valdetia.biker.constants.PushType;
import com.valdetia.biker.database.NotificationDao;
import com.valdetia.biker.database.NotificationDatabase;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.List;

public class NotificationListActivityVM extends BaseViewModel<NotificationListActivity> {
  /**
   * Assigned only in attach, so getNotificationList returns null if called before attach has run.
   */
  LiveData<List<ServerNotification>> notificationList;
  public Activity activity;

  public NotificationListActivityVM(NotificationListActivity view) {
    super(view);
    this.activity = view;
  }

  @Override
  public void attach() {
    super.attach();
    // Loading is switched on here, and nothing in this class switches it off.
    view.binding.setLoading(true);
    NotificationDao notificationDao = NotificationDatabase
        .getInstance(activity)
        .notificationDao();

    // The filter passes the enum constant's name() string, so stored types must match that exact
    // text.
    notificationList = CommonUtility.isDebug() ? notificationDao.getNotifications() : notificationDao
        .getNotificationsByType(PushType.COMMUNICATION.name());
  }

  public void back(View v) {
    view.onBackPressed();
  }

  public LiveData<List<ServerNotification>> getNotificationList() {
    return notificationList;
  }

  public void closeClick(View v) {
    view.onBackPressed();
  }
}

/*
 * Declares the Room access points for the notification table: reads return LiveData that tracks
 * the newest 100 rows, highest id first, or an unread count for one type, while writes insert with
 * replace on conflict, update a row by its id, or mark every row without a uri as read.
 */
package com.valdetia.biker.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valdetia.biker.model.ServerNotification;

import java.util.List;

@Dao
public interface NotificationDao {
    @Query("SELECT * FROM notification ORDER BY id DESC LIMIT 100")
    LiveData<List<ServerNotification>> getNotifications();

    @Query("SELECT * FROM notification WHERE type= :type  ORDER BY id DESC LIMIT 100")
    LiveData<List<ServerNotification>> getNotificationsByType(String type);

    @Query("SELECT COUNT(*) FROM notification WHERE  read= 0 AND type= :type")
    LiveData<Integer> countNewNotifications(String type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveNotification(ServerNotification notif);

    @Query("UPDATE notification SET read = 1 WHERE uri IS NULL")
    void setNonUriNotificationRead();

    @Update
    void updateNotif(ServerNotification serverNotification);
}

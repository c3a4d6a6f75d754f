/*
 * Declares Room queries over the notification table: replacing inserts, newest-first paging, a
 * live count of unread rows, and updates that mark messages read.
 */
package com.valdetia.bikerapp.data.database.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valdetia.bikerapp.data.model.entity.NotificationMessage

@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: NotificationMessage)

    @Query("SELECT * FROM notification ORDER BY id DESC")
    fun getMessages(): PagingSource<Int, NotificationMessage>

    @Query("SELECT COUNT(*) FROM notification WHERE read= 0")
    fun getUnreadMessagesCount(): LiveData<Int>

    @Update
    suspend fun updateMessage(message: NotificationMessage)

    /**
     * Marks as read every message without a uri, leaving messages that have a uri unread until
     * they are updated individually.
     */
    @Query("UPDATE notification SET read = 1 WHERE uri IS NULL")
    suspend fun setNonUriNotificationRead()
}

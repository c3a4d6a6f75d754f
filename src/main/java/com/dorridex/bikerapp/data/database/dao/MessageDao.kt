/*
 * Room DAO for the notification table. It inserts or updates single messages, pages them newest
 * first by id, observes the unread count, and marks rows without a uri as read in bulk.
 */
package com.dorridex.bikerapp.data.database.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorridex.bikerapp.data.model.entity.NotificationMessage

@Dao
interface MessageDao {

    /**
     * REPLACE deletes any existing row with the same primary key before inserting this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(notificationMessage: NotificationMessage)

    @Update
    suspend fun updateMessage(notificationMessage: NotificationMessage)

    /**
     * Room invalidates this PagingSource whenever the table changes, so a pager reloads from it.
     */
    @Query("SELECT * FROM notification ORDER BY id DESC")
    fun getMessages(): PagingSource<Int, NotificationMessage>

    /**
     * read is stored as the integer 0 or 1, and the LiveData emits again after each change to the
     * table.
     */
    @Query("SELECT COUNT(*) FROM notification WHERE read= 0")
    fun getUnreadMessagesCount(): LiveData<Int>

    @Query("UPDATE notification SET read = 1 WHERE uri IS NULL")
    suspend fun setNonUriNotificationRead()

}

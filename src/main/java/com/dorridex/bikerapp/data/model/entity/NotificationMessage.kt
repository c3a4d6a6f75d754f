package com.dorridex.bikerapp.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Notification message stored in the local DB
 *
 * @property id auto-generated row id
 * @property title of notification
 * @property body of notification
 * @property uri link of notification, may be blank
 * @property read status for notification item
 * @property timeStamp datetime of notification creating
 * @property deadTimeStamp datetime of notification expiry
 */
@Entity(
    tableName = "notification"
)
data class NotificationMessage(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val title: String?,
    val body: String?,
    val uri: String?,
    var read: Boolean = false,
    val timeStamp: Long?,
    val deadTimeStamp: Long?,
) {
    /**
     * Null, empty and whitespace-only uri all count as having no link, so callers need no separate
     * blank check.
     */
    fun hasUri() = uri.isNullOrBlank().not()
}

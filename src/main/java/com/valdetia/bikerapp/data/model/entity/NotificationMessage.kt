package com.valdetia.bikerapp.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * [data class] that supposed to hold notification information in database
 *
 * @property id the id of the notification(Primary key field)
 * @property title the title of the notification
 * @property body the body of the notification
 * @property uri the uri address of the notification
 * @property read the read status of notification e.g. if biker has seen this message
 * @property timeStamp notification registration time
 * @property deadTimeStamp notification expiration time
 */
@Entity(tableName = "notification")
data class NotificationMessage(
    @PrimaryKey(true)
    var id: Int = 0,
    val title: String?,
    val body: String?,
    val uri: String?,
    var read: Boolean = false,
    val timeStamp: Long?,
    val deadTimeStamp: Long?
) {
    /**
     * Returns false for a null uri and for an empty string alike, so callers can treat "" as
     * having no uri. Check this before using uri as a target.
     */
    fun hasUri(): Boolean = uri.isNullOrEmpty().not()
}

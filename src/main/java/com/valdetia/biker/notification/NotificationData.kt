/*
 * Pairs an Android notification with the numeric id it is posted under. Equality and hashing use
 * both fields, so two instances match only when their id and their data are both equal.
 */
package com.valdetia.biker.notification

import android.app.Notification

class NotificationData(
    val id: Long,
    val data: Notification,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationData) return false
        if (id != other.id) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationData(id=$id, data=$data)"
    }

}

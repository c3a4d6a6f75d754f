/*
 * ORDER_UPDATE gets the blue info icon, and every other type, or a null receiver, gets the cancel
 * icon.
 */
@file:JvmName("NotificationTypeKt")

package com.valdetia.bikerapp.common.enums

import com.valdetia.bikerapp.R

val NotificationType?.icon: Int
    get() {
        return when (this) {
            NotificationType.ORDER_UPDATE -> R.drawable.ic_info_blue
            else -> R.drawable.ic_cancel
        }
    }

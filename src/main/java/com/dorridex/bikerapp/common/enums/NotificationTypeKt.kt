/*
 * Maps a nullable NotificationType to a drawable: both update types get ic_info_blue; all others,
 * null included, get ic_cancel.
 */
@file:JvmName("NotificationTypeKt")

package com.dorridex.bikerapp.common.enums

import androidx.annotation.DrawableRes
import com.valdetia.bikerapp.R

@get:DrawableRes
val NotificationType?.icon: Int
    get() = when (this) {
        NotificationType.ORDER_UPDATE, NotificationType.RESERVED_ORDER_UPDATE -> R.drawable.ic_info_blue
        else -> R.drawable.ic_cancel
    }

/*
 * Describes one parcelable menu entry by view id, icon resource, title, description and a badge
 * count that defaults to zero and can be changed in place.
 */
package com.valdetia.biker.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MenuItemModel(
    @IdRes val id: Int,
    @DrawableRes val icon: Int,
    val title: String,
    val desc: String,
    var badgeNumber: Int = 0
) : Parcelable

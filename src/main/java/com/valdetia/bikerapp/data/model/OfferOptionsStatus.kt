/*
 * Immutable description of one offer option: its text, icon, tint flag and navigation target.
 */
package com.valdetia.bikerapp.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class OfferOptionsStatus(
  @StringRes val text: Int,
  @DrawableRes val icon: Int,
  val hasTint: Boolean,
  @IdRes val destinationId: Int,
)

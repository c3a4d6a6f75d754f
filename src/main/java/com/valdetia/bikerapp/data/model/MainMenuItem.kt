/*
 * Menu entry data for a RecyclerView list, with a DiffUtil callback that matches items by title
 * resource.
 */
package com.valdetia.bikerapp.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

data class MainMenuItem(
  @StringRes val title: Int,
  val description: String,
  @IdRes val destinationId: Int?,
  @DrawableRes val icon: Int,
  val badgeCount: Int,
) {
  companion object {
    val menuDiffUtilCallback = object : DiffUtil.ItemCallback<MainMenuItem>(){
      override fun areContentsTheSame(oldItemMain: MainMenuItem, newItemMain: MainMenuItem): Boolean {
        return oldItemMain == newItemMain
      }

      // Items with the same title count as one entry, and any other field that differs then counts
      // as a content change through data class equality.
      override fun areItemsTheSame(oldItemMain: MainMenuItem, newItemMain: MainMenuItem): Boolean {
        return oldItemMain.title == newItemMain.title
      }
    }
  }
}

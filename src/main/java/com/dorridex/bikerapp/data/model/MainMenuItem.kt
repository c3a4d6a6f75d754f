/*
 * Immutable main-menu entry, with a DiffUtil callback that lets a list adapter match rows by title
 * and redraw them when any field changes.
 */
package com.dorridex.bikerapp.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

data class MainMenuItem(@StringRes val title: Int, val description: String, @IdRes val destinationId: Int?, @DrawableRes val icon: Int, val badgeCount: Int) {
    companion object {
        val menuDiffUtilCallback = object :
            DiffUtil.ItemCallback<MainMenuItem>() {
            override fun areItemsTheSame(oldItemMain: MainMenuItem, newItemMain: MainMenuItem): Boolean {
                // The title resource is the identity key, so two items sharing a title count as
                // the same row.
                return oldItemMain.title == newItemMain.title
            }

            override fun areContentsTheSame(oldItemMain: MainMenuItem, newItemMain: MainMenuItem): Boolean {
                return oldItemMain == newItemMain
            }
        }
    }
}

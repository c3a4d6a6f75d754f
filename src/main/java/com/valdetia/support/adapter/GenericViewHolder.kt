/*
 * Open, empty view holder over any view, so subclasses can extend it.
 */
package com.valdetia.support.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GenericViewHolder(view: View) : RecyclerView.ViewHolder(view)

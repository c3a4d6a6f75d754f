package com.dorridex.bikerapp.presentation.dashboard.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.MainMenuItem
import com.dorridex.bikerapp.databinding.ViewMainMenuItemBinding

/**
 * The menu sheet's rows: one bound view_main_menu_item per MainMenuItem; a tap on a row passes
 * its item to onItemClick.
 */
class MenuAdapter(private val onItemClick: (MainMenuItem) -> Unit) :
    ListAdapter<MainMenuItem, MenuAdapter.MenuViewHolder>(MainMenuItem.menuDiffUtilCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(ViewMainMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        holder.binding.root.setOnClickListener { onItemClick(item) }
        holder.binding.executePendingBindings()
    }

    class MenuViewHolder(val binding: ViewMainMenuItemBinding) : RecyclerView.ViewHolder(binding.root)
}

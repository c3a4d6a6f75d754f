/*
 * Draws one calendar day as a list cell. It binds the Day into the layout, reports taps on the
 * parent view by position, and colours the date and day name blue when the day is selected.
 */
package com.dorridex.bikerapp.presentation.shift

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorridex.bikerapp.data.model.Day
import com.dorridex.bikerapp.databinding.ItemShiftCalendarBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftCalendarCell(context: Context) :
    Hilt_ShiftCalendarCell<ItemShiftCalendarBinding>(context), GenericAdapterView<Day> {


    /**
     * Null when the single-argument constructor is used, and taps then do nothing.
     */
    var onClick : ((position : Int) -> Unit) ?= null
    constructor(context: Context,onClick: (position: Int) -> Unit) : this(context) {
        this.onClick = onClick
    }

    override fun onBind(model: Day, position: Int, extraObject: Any?) {
        binding.day = model
        // The position captured here is the one from this bind, and a later bind replaces the
        // listener.
        binding.parent.setOnClickListener {
            onClick?.invoke(position)
        }
        // Both branches set the colours because cells are reused. Without the else branch, a cell
        // that once showed a selected day would stay blue for an unselected one.
        if (model.selected){
            binding.dayDate.setTextColor(ContextCompat.getColor(context,R.color.blue))
            binding.dayName.setTextColor(ContextCompat.getColor(context,R.color.blue))
        }else{
            binding.dayDate.setTextColor(ContextCompat.getColor(context,R.color.text_color))
            binding.dayName.setTextColor(ContextCompat.getColor(context,R.color.text_color))
        }
    }

    override fun layout(): Int = R.layout.item_shift_calendar
}

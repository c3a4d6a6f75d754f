/*
 * A list row that shows one ShiftArea through data binding and reports taps on its root view to
 * the callback the sheet supplies.
 */
package com.dorridex.bikerapp.presentation.shift.shiftarea

import android.annotation.SuppressLint
import android.content.Context
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.shift.ShiftArea
import com.dorridex.bikerapp.databinding.ViewShiftAreaItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class ShiftAreaViewHolder(
    context: Context,
    private val onItemClick: (ShiftArea) -> Unit
) : BaseCustomView<ViewShiftAreaItemBinding>(context),GenericAdapterView<ShiftArea>{

    /**
     * The listener is set again on each bind, so a reused row reports the area it now shows.
     */
    override fun onBind(model: ShiftArea, position: Int, extraObject: Any?) {
        binding.shiftDistrict = model
        binding.rootView.setOnClickListener { onItemClick(model) }
    }

    override fun layout() = R.layout.view_shift_area_item
}

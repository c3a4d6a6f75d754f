/*
 * Binds one SlotPresenter into the item_reserve_shift layout as a list cell and passes taps on its
 * accept button, with the item's position, to the onClick callback given at construction.
 */
package com.dorridex.bikerapp.presentation.shift

import android.content.Context
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.shift.SlotPresenter
import com.dorridex.bikerapp.databinding.ItemReserveShiftBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

class ShiftSlotCell(
    context: Context,
    val onClick: (slot: SlotPresenter, position: Int) -> Unit
) :
    BaseCustomView<ItemReserveShiftBinding>(context), GenericAdapterView<SlotPresenter> {

    override fun onBind(model: SlotPresenter, position: Int, extraObject: Any?) {

        binding.shiftSlot = model

        // The listener is set again on each bind, so a recycled cell reports the model and
        // position of its latest bind.
        binding.acceptReserveShift.setOnClickListener {
            onClick(model, position)
        }

    }

    override fun layout(): Int {
        return R.layout.item_reserve_shift
    }
}

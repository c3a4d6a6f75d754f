/*
 * Draws one reservable slot as a list cell. onBind puts the ReservableSlot into the data binding,
 * and the accept button reports that slot and its position to the callback given at construction.
 */
package com.dorridex.bikerapp.presentation.shift

import android.annotation.SuppressLint
import android.content.Context
import com.dorridex.bikerapp.data.model.response.shift.ReservableSlot
import com.dorridex.bikerapp.databinding.ItemReserveShiftBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The only constructor takes a callback, so this view can be built only in code and not inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
@AndroidEntryPoint
class ReservableShiftCell(ctx: Context, val onClick: (item: ReservableSlot, position: Int) -> Unit) :
    Hilt_ReservableShiftCell<ItemReserveShiftBinding>(
        ctx
    ), GenericAdapterView<ReservableSlot> {


    override fun onBind(model: ReservableSlot, position: Int, extraObject: Any?) {
        binding.slot = model
        // The listener is replaced on every bind, so a reused cell reports the slot and position
        // it was last bound with.
        binding.acceptReserveShift.setOnClickListener {
            onClick(model, position)
        }
    }

    override fun layout(): Int = R.layout.item_reserve_shift
}

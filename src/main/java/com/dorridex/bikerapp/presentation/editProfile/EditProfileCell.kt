/*
 * Shows one edit-profile slot as a list row. onBind hands the slot to the data-bound layout and
 * sends row taps to the onClick callback given at construction, along with the slot and its
 * adapter position.
 */
package com.dorridex.bikerapp.presentation.editProfile

import android.annotation.SuppressLint
import android.content.Context
import com.dorridex.bikerapp.data.model.response.EditProfileSlot
import com.dorridex.bikerapp.databinding.ItemEditProfileBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("ViewConstructor")
@AndroidEntryPoint
class EditProfileCell(
    ctx: Context,
    val onClick: (slot: EditProfileSlot, position: Int) -> Unit,
) :
    Hilt_EditProfileCell<ItemEditProfileBinding>(ctx), GenericAdapterView<EditProfileSlot> {

    override fun onBind(model: EditProfileSlot, position: Int, extraObject: Any?) {
        binding.slot = model
        // A new listener is set on every bind, so a reused cell reports the slot and position it
        // was last bound to.
        binding.root.setOnClickListener {
            onClick(model, position)
        }
    }

    override fun layout(): Int {
        return R.layout.item_edit_profile
    }
}

/*
 * Draws one bank row by binding the BankModel into the item layout and hiding the icon when the
 * model has none.
 */
package com.dorridex.bikerapp.presentation.bankInfo.adapter

import android.content.Context
import android.view.View
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.BankModel
import com.dorridex.bikerapp.databinding.ViewBankItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

class BankListItemCell(context: Context) : BaseCustomView<ViewBankItemBinding>(context),
    GenericAdapterView<BankModel> {
    override fun layout(): Int = R.layout.view_bank_item

    override fun onBind(
        model: BankModel,
        position: Int,
        extraObject: Any?
    ) {
        binding.bank = model
        // Both branches set visibility because recycled rows keep the previous bank's state; a
        // null or empty icon gives GONE, which collapses the view instead of leaving a blank gap.
        if (model.icon.isNullOrEmpty())
            binding.icon.visibility = View.GONE
        else
            binding.icon.visibility = View.VISIBLE
    }
}

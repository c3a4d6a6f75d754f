/*
 * Renders one bank as a tappable list row: the adapter binds a BankModel into the data-bound
 * layout, and each tap hands that same model to the caller's callback.
 */
package com.dorridex.bikerapp.presentation.bankInfo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.BankModel
import com.dorridex.bikerapp.databinding.ViewBankItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class BankListItem(
    context: Context,
    val onClick: (BankModel) -> Unit
) : BaseCustomView<ViewBankItemBinding>(context), GenericAdapterView<BankModel> {

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        binding.root.setOnClickListener {
            // The model is read back from the binding, so a tap before onBind has run does
            // nothing.
            binding.bank?.let {
                onClick.invoke(it)
            }
        }
    }

    override fun onBind(model: BankModel, position: Int, extraObject: Any?) {
        // Overwriting the model on every bind means later taps report the most recently bound
        // bank.
        binding.bank = model
    }

    override fun layout(): Int = R.layout.view_bank_item
}

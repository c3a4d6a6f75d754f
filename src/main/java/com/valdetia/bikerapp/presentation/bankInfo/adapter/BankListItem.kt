/*
 * A list row view that shows one BankModel through its data binding and reports taps to the
 * onClick callback given at construction. onBind stores the model in the binding, and the click
 * listener set in init reads it back from there.
 */
package com.valdetia.bikerapp.presentation.bankInfo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.BankModel
import com.valdetia.bikerapp.databinding.ViewBankItemBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class BankListItem(context: Context, val onClick: (BankModel) -> Unit) :
    BaseCustomView<ViewBankItemBinding>(context),
    GenericAdapterView<BankModel> {

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        binding.root.setOnClickListener {
            // A tap before onBind has set a bank reports nothing.
            binding.bank?.let { bank ->
                onClick(bank)
            }
        }
    }

    override fun onBind(model: BankModel, position: Int, extraObject: Any?) {
        binding.bank = model
    }

    override fun getLayoutRes(): Int = R.layout.view_bank_item

}

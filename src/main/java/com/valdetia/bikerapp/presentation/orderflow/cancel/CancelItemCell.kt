/*
 * Renders one cancellation reason as a centred list row. The order-cancel sheet's adapter creates
 * it with a click callback and calls onBind to store the row's reason in the binding.
 */
package com.valdetia.bikerapp.presentation.orderflow.cancel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.CancelReasonItem
import com.valdetia.bikerapp.databinding.ViewCancelItemBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class CancelItemCell(
    context: Context,
    val onClick: (CancelReasonItem) -> Unit,
) : BaseCustomView<ViewCancelItemBinding>(context), GenericAdapterView<CancelReasonItem> {

    override fun getLayoutRes(): Int = R.layout.view_cancel_item

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        binding.root.setOnClickListener {
            // A click is ignored while no reason has been bound. Otherwise onClick receives the
            // item that onBind last set.
            binding.cancelReason?.apply {
                onClick.invoke(this)
            }
        }
        setGravity(Gravity.CENTER)
    }

    override fun onBind(model: CancelReasonItem, position: Int, extraObject: Any?) {
        binding.cancelReason = model
    }
}

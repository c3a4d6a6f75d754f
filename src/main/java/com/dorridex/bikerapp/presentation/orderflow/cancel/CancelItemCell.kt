/*
 * Shows one cancel reason as a list cell and reports taps on it. onBind stores the bound
 * CancelReasonItem in the view binding, and a tap on the root reads it back from there and passes
 * it to onClick.
 */
package com.dorridex.bikerapp.presentation.orderflow.cancel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.CancelReasonItem
import com.dorridex.bikerapp.databinding.ViewCancelItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@StabilityInferred(parameters = 0)
@SuppressLint("ViewConstructor")
class CancelItemCell(
    context: Context,
    val onClick: (CancelReasonItem) -> Unit
) : BaseCustomView<ViewCancelItemBinding>(context),
    GenericAdapterView<CancelReasonItem> {

    /**
     * The click listener is registered once at init, so rebinding a reused cell only swaps the
     * stored reason.
     */
    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        binding.root.setOnClickListener(::onItemClick)
        gravity = Gravity.CENTER
    }

    override fun onBind(
        model: CancelReasonItem,
        position: Int,
        extraObject: Any?
    ) {
        binding.cancelReason = model
    }

    override fun layout(): Int = R.layout.view_cancel_item

    private fun onItemClick(view: View) {
        // Before the first bind there is no stored reason, so a tap at that point does nothing.
        val cancelReason = binding.cancelReason ?: return
        onClick(cancelReason)
    }
}

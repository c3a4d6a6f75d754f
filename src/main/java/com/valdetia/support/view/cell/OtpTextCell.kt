/*
 * Binds a one-time-code field model to a code entry view inside a list cell. Each bind sets the
 * enabled state, the number of digit boxes and focus. It then swaps in a fresh watcher that clears
 * the error once the input is emptied. When the code is complete, it is stored in the model and
 * the model's validation message is shown.
 */
package com.valdetia.support.view.cell

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellInputOtpBinding
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.model.BikerInfoFieldModelExtra
import com.valdetia.support.view.BaseCustomView
import org.apache.commons.lang3.StringUtils

class OtpTextCell(context: Context) : BaseCustomView<SupportCellInputOtpBinding>(context),
    ItemBinder<BikerInfoFieldModel> {
    private var otpWatcher: TextWatcher? = null

    override fun getLayoutId(): Int {
        return LayoutIds.support_cell_input_otp
    }

    override fun bind(model: BikerInfoFieldModel, position: Int, payload: Any?) {
        binding.model = model
        // A payload that isn't an extra, or whose editable value is null, leaves the cell enabled.
        setEnabled((payload as? BikerInfoFieldModelExtra)?.editable ?: true)
        binding.otpView.apply {
            // The view shows six boxes when the model gives no count.
            itemCount = model.countNum ?: 6
            requestFocus()
        }
        if (model.forceValidate)
            binding.otpErrorTextview.text = model.validate()

        // The previous watcher is removed first so that a recycled cell rebound many times keeps
        // only one watcher.
        otpWatcher?.let { binding.otpView.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isBlank(s.toString())) binding.otpErrorTextview.text = ""
            }

        }
        binding.otpView.addTextChangedListener(watcher)
        otpWatcher = watcher
        binding.otpView.setOtpCompletionListener { otp ->
            model.setValueStr(otp)
            binding.otpErrorTextview.text = model.validate()
        }
    }

}

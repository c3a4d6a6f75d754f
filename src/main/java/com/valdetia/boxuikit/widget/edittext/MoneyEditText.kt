package com.valdetia.boxuikit.widget.edittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat

/**
 * An amount field: the user types digits, the text shows them grouped by thousands, and [amount]
 * holds their value. A change of the value, typed or set, is reported to the listener given to
 * [setMoneyAmountChangedListener].
 */
class MoneyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    private val format = DecimalFormat("#,###")
    private var listener: ((Long) -> Unit)? = null

    var amount: Long = 0
        set(value) {
            val changed = field != value
            field = value
            val text = if (value == 0L) "" else format.format(value)
            if (text != this.text?.toString()) {
                setText(text)
                setSelection(text.length)
            }
            if (changed) listener?.invoke(value)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                amount = s?.filter { it.isDigit() }?.toString()?.toLongOrNull() ?: 0L
            }
        })
    }

    fun setMoneyAmountChangedListener(listener: (Long) -> Unit) {
        this.listener = listener
    }
}

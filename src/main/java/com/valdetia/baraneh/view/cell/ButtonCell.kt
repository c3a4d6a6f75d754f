/*
 * A list cell with a titled button whose loading state follows a shared SingleLiveEvent, but only
 * while the view is attached to a window.
 */
package com.valdetia.baraneh.view.cell

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Observer
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellButtonBinding
import com.valdetia.baraneh.util.SingleLiveEvent
import com.valdetia.baraneh.view.BaseCustomView

@SuppressLint("ViewConstructor")
class ButtonCell(
    context: Context?,
    private val loadingLiveData: SingleLiveEvent<Boolean>,
    val onClick: () -> Unit
) :
    BaseCustomView<CellButtonBinding>(context),
    BindableCell<String> {
    override fun layout(): Int = LayoutIds.cell_button

    /**
     * observeForever has no lifecycle owner, so this registration must be paired with the removal
     * in onDetachedFromWindow, or the event would keep a reference to this view after it leaves
     * the screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadingLiveData.observeForever(loadingObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadingLiveData.removeObserver(loadingObserver)
    }

    private val loadingObserver = object : Observer<Boolean> {
        override fun onChanged(loading: Boolean) {
            binding.loading = loading
        }

    }

    /**
     * Only the title comes from the model; position and extraObject are ignored.
     */
    override fun onBind(model: String, position: Int, extraObject: Any?) {
        binding.title = model
    }
}

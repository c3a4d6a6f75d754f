/*
 * A custom view that shows a server error message, built on BaseCustomView with its own layout id,
 * and lets callers set the message text through the generated binding.
 */
package com.valdetia.baraneh.view

import android.content.Context
import android.util.AttributeSet
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.databinding.ServerErrorViewBinding

class ServerErrorView : BaseCustomView<ServerErrorViewBinding> {

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    override fun layout(): Int = LayoutIds.server_error_view

    private fun initAttributes(context: Context, attrs: AttributeSet?) {

    }

    /**
     * A null argument is ignored, so the message already on screen stays instead of being cleared.
     */
    fun setErrorText(text: String?) {

        text?.apply{
            binding.txtError!!.text=this
        }


    }
}

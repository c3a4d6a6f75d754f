/*
 * Shows a cargo comment through a data-bound layout and hides the whole view when there is no real
 * text. Layouts set it through the cargoComment binding attribute, which forwards to
 * setCargoComment, and that method writes into the binding supplied by BaseCustomView.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.dorridex.bikerapp.databinding.ViewCargoCommentBinding
import com.valdetia.bikerapp.R

class CargoCommentView : BaseCustomView<ViewCargoCommentBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun layout(): Int = R.layout.view_cargo_comment

    fun setCargoComment(comment: String?) {
        // Whitespace-only text such as "  " also hides the view; the binding is only written on
        // the visible branch, so a hidden view keeps its previous comment.
        if (comment.isNullOrBlank()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            binding.comment = comment
        }
    }

    companion object {
        /**
         * JvmStatic lets generated binding code call the adapter as a static method.
         */
        @JvmStatic
        @BindingAdapter("cargoComment")
        fun setCargoCommentBinding(view: CargoCommentView, comment: String?) {
            view.setCargoComment(comment)
        }
    }
}

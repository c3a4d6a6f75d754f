/*
 * Shows a refresh control for an order, with the loading flag and the click action held on its
 * data binding. Layouts can set the flag through the "loading" binding attribute, which forwards
 * to setLoading. A tap does nothing until setClick is called, because the listener is only
 * attached there.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.dorridex.bikerapp.databinding.ViewRefreshOrderBinding
import com.valdetia.bikerapp.R

class RefreshOrderView : BaseCustomView<ViewRefreshOrderBinding> {

    /**
     * Set only by setClick; the root listener reads it at tap time.
     */
    private lateinit var clickListener: () -> Unit

    constructor(context: Context) : super(context) {
        setupAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupAttributes(context, attrs)
    }

    companion object {
        /**
         * Lets layout XML bind a loading attribute straight to this view.
         */
        @BindingAdapter("loading")
        @JvmStatic
        fun setViewLoading(view: RefreshOrderView, loading: Boolean) {
            view.setLoading(loading)
        }
    }

    fun setLoading(loading: Boolean) {
        binding.loading = loading
    }

    override fun layout(): Int = R.layout.view_refresh_order


    fun setClick(onClick: () -> Unit) {
        clickListener = onClick
        // Each call replaces both the stored action and the root's listener.
        binding.root.setOnClickListener { clickListener() }
    }

    private fun setupAttributes(context: Context, attrs: AttributeSet?) {
    }
}

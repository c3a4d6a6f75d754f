/*
 * Provides a refresh control whose loading flag is pushed into the data-bound layout, either
 * directly through setLoading or from layout XML through the loading binding adapter.
 */
package com.valdetia.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.databinding.ViewRefreshOrderBinding

class RefreshOrderView : BaseCustomView<ViewRefreshOrderBinding> {

    /**
     * Holds the callback given to setClick; null until then.
     */
    private var onClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initAttributes(context, null);
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs);
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
    }

    public fun setClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    public fun setLoading(loading: Boolean) {
        binding.loading = loading
    }

    companion object {
        /**
         * Static so data binding can call it for any app:loading attribute on a RefreshOrderView;
         * it only forwards to setLoading.
         */
        @JvmStatic
        @BindingAdapter("loading")
        public fun setViewLoading(view: RefreshOrderView, loading: Boolean) {
            view.setLoading(loading)
        }
    }

    override val layoutRes: Int
        get() = R.layout.view_refresh_order
}

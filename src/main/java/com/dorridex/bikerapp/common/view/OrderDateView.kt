/*
 * Shows an order's date and time through a bound layout and hides itself when there is no order or
 * nothing worth showing. setOrder, reached from XML through the binding adapter, first decides
 * visibility. It then pushes the order and size flag into the binding once on each child view's
 * first global layout, and once more after 500 ms on the main thread. The hiddenForOrder flag
 * carries state between calls, so a later valid order undoes only a hide that this class made.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.valdetia.biker.ext.onceOnGlobalLayout
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.databinding.ViewOrderDateBinding
import com.valdetia.bikerapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderDateView : BaseCustomView<ViewOrderDateBinding> {

    /**
     * True only after setOrder itself has set the view to GONE.
     */
    private var hiddenForOrder = false

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    fun setOrder(order: OrderDetail?, smallSize: Boolean, forceShow: Boolean) {
        // The view is hidden for a null order, or when it is not forced and the order is neither
        // reservable nor has a start due date. forceShow overrides only the last two checks.
        if (order == null || (!forceShow && !order.isReservable && order.startDueDate == null)) {
            visibility = View.GONE
            hiddenForOrder = true
            return
        }
        // Only a hide done here is undone, so a visibility the layout binds is kept.
        if (hiddenForOrder) visibility = View.VISIBLE
        hiddenForOrder = false
        // Each listener fires once, on that view's first global layout, so the binding receives
        // the order after the child has been laid out.
        binding.dateAtSourceLeft.onceOnGlobalLayout {
            binding.order = order
        }
        binding.dateAtSource.onceOnGlobalLayout {
            binding.order = order
        }

        binding.timeAtSource.onceOnGlobalLayout {
            binding.order = order
        }

        binding.timeAtSourceDesc.onceOnGlobalLayout {
            binding.smallSize = smallSize
        }

        // Binds both values again half a second later on the main dispatcher, independent of the
        // layout callbacks above.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            binding.order = order
            binding.smallSize = smallSize
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // empty
    }

    companion object {
        /**
         * With requireAll = false, the adapter runs when any of the three attributes is set. Data
         * binding passes false for an unset Boolean and null for an unset order, and a null order
         * hides the view.
         */
        @BindingAdapter(value = ["orderDate", "smallSize", "forceShow"], requireAll = false)
        @JvmStatic
        fun setDriverCreditBinding(
            view: OrderDateView,
            order: OrderDetail?,
            smallSize: Boolean = false,
            forceShow: Boolean = false
        ) {
            view.setOrder(order, smallSize, forceShow)
        }

    }


    override fun layout(): Int {
        return R.layout.view_order_date
    }
}

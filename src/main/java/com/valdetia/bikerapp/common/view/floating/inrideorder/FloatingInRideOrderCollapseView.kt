/*
 * Shows the first of the repository's next orders in a collapsed floating view. While attached,
 * the view observes nextOrders and writes the head of each list into the binding's order;
 * detaching stops that.
 */
package com.valdetia.bikerapp.common.view.floating.inrideorder

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.databinding.ViewFloatingInRideOrderCollapseBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView
import com.valdetia.module.architecture.inject

@SuppressLint("ViewConstructor")
class FloatingInRideOrderCollapseView(context: Context):
    BaseCustomView<ViewFloatingInRideOrderCollapseBinding>(context),
    GenericAdapterView<Terminal> {

    private val orderRepository: OrderRepository by inject()

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
    }

    override val layoutRes: Int
        get() = R.layout.view_floating_in_ride_order_collapse

    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever has no lifecycle owner, so the observer stays registered until
        // onDetachedFromWindow removes it; attach and detach must stay paired.
        orderRepository.nextOrders.observeForever(nextOrderObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        orderRepository.nextOrders.removeObserver(nextOrderObserver)
    }

    val nextOrderObserver = Observer<List<OrderDetail>> {
        // An empty list yields null, which sets the bound order to null.
        order = it.getOrNull(0)
    }

    /**
     * Reads and writes of order go straight to binding.order; no separate copy is kept here.
     */
    var order by binding::order
}

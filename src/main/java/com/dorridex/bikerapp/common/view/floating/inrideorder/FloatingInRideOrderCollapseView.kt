/*
 * Shows the first of the repository's in-ride orders in the collapsed floating button. Once
 * orderRepository is injected, attaching the view starts observing inRideOrders and detaching
 * stops it. Each list update writes its first element, or null for an empty list, into the data
 * binding through order. injectDependencies must run before the view is attached, or the lateinit
 * read throws.
 */
package com.dorridex.bikerapp.common.view.floating.inrideorder

import android.content.Context
import androidx.lifecycle.Observer
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.databinding.ViewFloatingInRideOrderCollapseBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

class FloatingInRideOrderCollapseView(
    context: Context,
) : BaseCustomView<ViewFloatingInRideOrderCollapseBinding>(context),
    GenericAdapterView<Terminal> {

    lateinit var orderRepository: OrderRepository

    fun injectDependencies(orderRepository: OrderRepository) {
        this.orderRepository = orderRepository
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        orderRepository.inRideOrders.observeForever(nextOrderObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        orderRepository.inRideOrders.removeObserver(nextOrderObserver)
    }


    override fun layout(): Int = R.layout.view_floating_in_ride_order_collapse


    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {

    }

    /**
     * observeForever has no lifecycle owner, so only the detach call stops delivery, and it needs
     * this same observer instance.
     */
    val nextOrderObserver = Observer<List<OrderDetail>> { nextOrders ->
        order = nextOrders.getOrNull(0)
    }

    var order: OrderDetail?
        get() = binding.order
        set(value) {
            binding.order = value
        }

}

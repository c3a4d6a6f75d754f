/*
 * Shows one order inside a ViewPager2 page and passes taps on its terminal rows to the host.
 * onBind puts the model into the data binding and into orderCellUIState, then builds a new
 * terminal adapter whose cells report taps with the bound order's detail. The expansion properties
 * are stored in the binding. When attached, the cell fills its parent and registers cellRoot with
 * the touch limiter; when detached, it unregisters it.
 */
package com.dorridex.bikerapp.presentation.orderflow.ordercell

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.common.view.TouchLimiterViewPager2Child
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.databinding.OrderCellBinding
import com.dorridex.bikerapp.presentation.offer.adapter.TerminalCell
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.GenericAdapterView
import com.valdetia.module.architecture.extensions.map

class OrderCell @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : BaseCustomView<OrderCellBinding>(context, attributeSet), GenericAdapterView<OrderCellUIState>,
    TouchLimiterViewPager2Child {

    /**
     * Set by onBind and null before it; the merchandise getters and getCurrentTerminal read it.
     */
    var orderCellUIState: OrderCellUIState? = null
    /**
     * TerminalCell gets this through a lambda, so each row sees the value at the time it asks, not
     * at the time the adapter was built.
     */
    var selectedTerminal: Terminal? = null
    var lastExpandedDiffHeight = 0

    val currentTerminalMerchandiseMessage: String?
        get() = orderCellUIState?.currentTerminalMerchandiseInfo.map { it?.message }
    /**
     * The lambda returns true only when merchandise info exists, invoiceLinkShow is exactly true
     * (null counts as false) and a message is present.
     */
    val currentTerminalMerchandiseButtonVisibility: Boolean
        get() = orderCellUIState?.currentTerminalMerchandiseInfo.map {
        it != null && it.invoiceLinkShow == true && it.message != null}

    // No-op callbacks until the host sets its own.
    var callbacks: OrderCellCallbacks = object : OrderCellCallbacks {}

    override fun layout(): Int {
        return R.layout.order_cell
    }

    /**
     * Stored in the binding so layout expressions can read it directly.
     */
    override var expansionValue: Float
        get() = binding.expansionValue
        set(value) {
            binding.expansionValue = value
        }

    lateinit var terminalAdapter: AppGenericAdapter

    override var isExpanded: Boolean
        get() = binding.isExpanded
        set(value) {
            binding.isExpanded = value
        }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        gravity = Gravity.BOTTOM
    }

    fun initTerminalAdapter() {
        // Called on every bind, so each bind replaces the adapter. The click lambdas use
        // binding.orderUIState!!, which throws if a row is tapped before any model is bound.
        terminalAdapter = AppGenericAdapter().apply {
            provider { ctx: Context ->
                TerminalCell(
                    context = ctx,
                    onClick = {
                        callbacks.onTerminalClick(binding.orderUIState!!.orderDetail, it)
                    },
                    selectedTerminal = { selectedTerminal },
                    showComments = true,
                    callClicked = {
                        callbacks.callSelectedTerminal(
                            binding.orderUIState!!.orderDetail,
                            it
                        )

                    },
                    openMerchandiseInfo = {
                        callbacks.openMerchandiseInfo(
                            binding.orderUIState!!.orderDetail,
                            it.id
                        )

                    }
                )
            }
        }
    }

    override fun onBind(model: OrderCellUIState, position: Int, extraObject: Any?) {
        binding.orderUIState = model
        orderCellUIState = model
        initTerminalAdapter()
        setTerminalsToView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped when layoutParams is still null; otherwise the cell is forced to fill its parent
        // in both directions.
        layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Must be paired with reportTouchAcceptableOnDetach, which onDetachedFromWindow calls
        // before super.
        reportTouchAcceptableOnAttach(binding.cellRoot)
    }

    override fun onDetachedFromWindow() {
        reportTouchAcceptableOnDetach(binding.cellRoot)
        super.onDetachedFromWindow()
    }

    fun toggleViewState() {
    }

    fun setTerminalsToView() {

    }

    /**
     * A terminal the user has selected wins; for example, with selectedTerminal null the result is
     * orderDetail.currentTerminal, and with no bound model it is null.
     */
    fun getCurrentTerminal(): Terminal? {
        return selectedTerminal ?: orderCellUIState?.orderDetail?.currentTerminal
    }

}

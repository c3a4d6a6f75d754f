/*
 * Shows an order's invoice line items in a non-cancelable bottom sheet and closes it when the
 * rider submits. onCreate copies the order-flow flag and the order from the arguments into
 * InvoiceViewModel and marks the sheet visible in InvoiceBottomSheetState. onDismiss and onDestroy
 * clear that mark. onViewCreated attaches the list adapter, builds the Compose submit button and
 * starts loading. registerObservers turns Loading, Success and Failure responses into shimmer
 * rows, invoice cells or an error.
 */
package com.dorridex.bikerapp.presentation.orderflow.invoice

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportFloatingOrderToOngoing
import com.dorridex.bikerapp.common.view.setShimmers
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.databinding.BottomSheetInvoiceBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.bottomsheet.BottomSheetFloatingViewInfo
import dagger.hilt.android.AndroidEntryPoint
import resources.StringResourceProvider
import javax.inject.Inject

@AndroidEntryPoint
class InvoiceBottomSheet : Hilt_InvoiceBottomSheet<BottomSheetInvoiceBinding, InvoiceViewModel>() {
    @Inject lateinit var eventManager: EventManager

    private val viewModelDelegate: InvoiceViewModel by viewModels()
    override val viewModel: InvoiceViewModel
        get() = viewModelDelegate

    var invoiceAdapter = AppGenericAdapter()

    private fun initSubmitButtonListener() {
        binding.btnSubmit.apply {
            // The button variant is chosen once, at setup, so startFromOrderFlow must already be
            // set before onViewCreated; onCreate sets it.
            val fromOrderFlow = viewModel.startFromOrderFlow.value == true
            if (fromOrderFlow) {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Either callback flag being true calls submit, so this variant can close the
                    // sheet without a click.
                    SubmitButtonProgressAnimation(
                        viewListener = { isClicked, isFinished -> if (isClicked || isFinished) submit() },
                        20.dp,
                        50.dp,
                        50.dp,
                        2.dp,
                        0.dp,
                        54.dp,
                        30000,
                    )
                }
            } else {
                setContent { SubmitButton(onClickButton = { if (it) submit() }, 50.dp, 2.dp, 50.dp) }
            }
        }
    }

    override fun layout(): Int = R.layout.bottom_sheet_invoice

    override fun getFloatingViewInfo(): Array<BottomSheetFloatingViewInfo> =
        arrayOf(BottomSheetFloatingViewInfo(binding.bottomSticky))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet)
        // Back presses and outside taps cannot close the sheet, so it closes through submit.
        isCancelable = false
        // Missing arguments default to false, which selects the plain SubmitButton.
        viewModel.startFromOrderFlow.value = arguments?.getBoolean("EXTRA_COME_FROM_ORDER_FLOW") ?: false
        // The safe cast leaves the order null instead of throwing when the argument is absent or
        // of another type.
        viewModel.order.value = arguments?.getSerializable("EXTRA_ORDER") as? OrderDetail
        InvoiceBottomSheetState.setInvoiceBottomSheetVisible(isShowing = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        InvoiceBottomSheetState.setInvoiceBottomSheetVisible(isShowing = false)
    }

    /**
     * The visibility flag is cleared in both onDismiss and onDestroy, so whichever of them runs
     * resets it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        InvoiceBottomSheetState.setInvoiceBottomSheetVisible(isShowing = false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            adapter =
                AppGenericAdapter()
                    .apply { provider<InvoiceItemCell>(layout = false) { context ->
                InvoiceItemCell(context)
            } }.also {
                // Points the field at the adapter actually attached to the list, replacing the one
                // from the field initializer; showShimmer and the observer work through this
                // field.
                invoiceAdapter = it
            }
        }

        initSubmitButtonListener()
        viewModel.loadItems()
    }

    fun submit() {
        val fromOrderFlow = viewModel.startFromOrderFlow.value == true
        if (fromOrderFlow) {
            // The ongoing-order event is sent only when there is an in-ride order with a non-null
            // id. cleanUp still runs for every order-flow submit.
            if (viewModel.hasInRideOrder) {
                viewModel.getInRideOrderId()?.let {
                    eventManager.reportFloatingOrderToOngoing(it)
                }
            }
            viewModel.cleanUp()
        }
        // Allowing state loss lets the sheet close even after the fragment's state has been saved.
        dismissAllowingStateLoss()
    }

    private fun showShimmer(count: Int) {
        invoiceAdapter.setShimmers(count, R.drawable.shimmer_order)
    }

    override fun registerObservers() {
        viewModel.response.invoke { response ->
            when (response) {
                is Resource.Loading -> if (invoiceAdapter.itemCount == 0) showShimmer(2)
                is Resource.Success -> {
                    response.data?.invoiceItems.apply {
                        if (!isNullOrEmpty()) {
                            // The isLast flag is set on the last item object itself before the
                            // list is handed to the adapter.
                            last().isLast = true
                            invoiceAdapter.setContentDataAndNotify({
                                invoiceAdapter.viewType<InvoiceItemCell>(layout = true)
                            }, { this })
                        } else {
                            // A missing or empty invoice is reported as a failure
                            viewModel.response.value = Resource.Failure(Error.Unknown(NullPointerException(), StringResourceProvider(requireContext())))
                            invoiceAdapter.clearDataAndNotify()
                        }
                    }
                }
                is Resource.Failure -> {
                    // Rows are cleared before handleError, so no stale items or shimmers remain
                    // next to the error.
                    invoiceAdapter.clearDataAndNotify()
                    handleError(response.failure)
                }
                else -> {}
            }
        }
    }

    fun retry() {
        // Reruns the same load. Because a failure empties the list, the Loading state shows
        // shimmers again.
        viewModel.loadItems()
    }
}

/*
 * Shows a bottom sheet that cannot be dismissed, where the rider picks a cancellation reason and
 * submits it. The order comes from the fragment arguments into the view model. onViewCreated
 * builds the list adapter and starts loading reasons. The result arrives through
 * cancelReasonsEvent and fills both reasonItems and the adapter sections from the same list, and
 * row clicks change those shared items in place. Submitting reports through cancelResultEvent, and
 * both success and failure close the sheet.
 */
package com.valdetia.bikerapp.presentation.orderflow.cancel

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.view.showShimmer
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.databinding.BottomSheetCancelOrderBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.bottomsheet.BottomSheetFloatingViewInfo
import com.valdetia.module.architecture.extensions.changed

class CancelOrderBottomSheet :
    BikerBaseBottomSheet<BottomSheetCancelOrderBinding, CancelOrderViewModel>() {

    override val viewModel: CancelOrderViewModel by viewModels()

    override fun layout(): Int = R.layout.bottom_sheet_cancel_order

    /**
     * Replaced in onViewCreated by the adapter actually attached to the RecyclerView. The
     * observers and the shimmer helper update this field.
     */
    var adapter = AppGenericAdapter()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet)
        isCancelable = false
        // This is null when the argument is missing or is not an OrderDetail, because the safe
        // cast yields null instead of throwing.
        viewModel.orderDetail.value = arguments?.getSerializable("EXTRA_ORDER") as? OrderDetail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            adapter = AppGenericAdapter().apply {
                providers[viewType(CancelItemCell::class.java, false)] = { parent: ViewGroup, _: Int ->
                    CancelItemCell(parent.context) { clickedItem ->
                        // Toggle the clicked reason and deselect any other selected one
                        viewModel.reasonItems.value?.forEach {
                            val oldIndex = viewModel.reasonItems.value?.indexOf(clickedItem)
                            // Example: with B selected, clicking A selects A and notifies index 0,
                            // then clears B and notifies index 1. Clicking B again only turns B
                            // off.
                            if (clickedItem.id == it.id) {
                                it.isSelected = !clickedItem.isSelected
                                oldIndex?.apply { notifyItemChanged(this) }
                            } else if (it.isSelected) {
                                val findIndex = viewModel.reasonItems.value?.indexOf(it)
                                it.isSelected = false
                                findIndex?.apply { notifyItemChanged(this) }
                            }
                        }
                        viewModel.reasonItems.changed()
                    }
                }
            }.also { the ->
                this@CancelOrderBottomSheet.adapter = the
            }
        }

        // Loading starts here, after the adapter exists, because the reasons observer writes into
        // that adapter.
        viewModel.loadReasonItems()
    }

    override fun getFloatingViewInfo(): Array<BottomSheetFloatingViewInfo> {
        return arrayOf(BottomSheetFloatingViewInfo(binding.bottomSticky))
    }

    override fun registerObservers() {
        viewModel.cancelResultEvent.observe(this) {
            binding.isLoading = it.isLoading
            // Success and Failure both dismiss the sheet. Other states only update the loading
            // flag.
            when (it) {
                is Resource.Success -> {
                    dismissAllowingStateLoss()
                }
                is Resource.Failure -> {
                    handleError(it.failure)
                    dismissAllowingStateLoss()
                }
                else -> {}
            }
        }

        viewModel.cancelReasonsEvent.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    // Shimmer rows appear only when the list is empty, so reloading through
                    // refreshReasons keeps the current reasons visible.
                    if (adapter.itemCount == 0) {
                        showLoadingItems(6)
                    }
                }
                is Resource.Success -> {
                    val reasons = it.data?.reasons
                    // The view model's list and the adapter sections hold the same reason objects,
                    // so rows render the selection that the click handler toggles.
                    viewModel.reasonItems.value = reasons
                    if (!reasons.isNullOrEmpty()) {
                        adapter.apply {
                            sections.clear()
                            val viewType = viewType(CancelItemCell::class.java, true)
                            sections.addAll(reasons.map { reason -> Section(viewType, reason, null) })
                            notifyDataSetChanged()
                        }
                        Handler().postDelayed({
                            adapter.notifyDataSetChanged()
                        }, 1000)
                    } else {
                        // A missing or empty reason list is reported as a failed cancel. The
                        // cancelResultEvent observer passes it to handleError and dismisses the
                        // sheet.
                        viewModel.cancelResultEvent.value = Resource.Failure(Error.Unknown(NullPointerException()))
                        adapter.clearDataAndNotify()
                    }
                }
                is Resource.Failure -> {
                    adapter.clearDataAndNotify()
                    handleError(it.failure)
                }
                else -> {}
            }
        }
    }

    private fun showLoadingItems(count: Int) {
        adapter.showShimmer(count, R.drawable.shimmer_order)
    }

    /**
     * This only starts the request. The sheet closes once cancelResultEvent reports Success or
     * Failure.
     */
    fun submitCancel() {
        viewModel.cancelOrder()
    }

    fun refreshReasons() {
        viewModel.loadReasonItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

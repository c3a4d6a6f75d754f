/*
 * Shows a non-cancelable bottom sheet that lists cancellation reasons for the order passed in its
 * arguments and lets the user pick one before cancelling. onCreate hands the order to the view
 * model, onViewCreated builds the list adapter and starts loading reasons, and registerObservers
 * turns itemsResponse into shimmer rows, reason rows or an error. Clicking a row changes
 * isSelected on the view model's shared reasons list. submit and retry call the view model, and a
 * Success on response closes the sheet.
 */
package com.dorridex.bikerapp.presentation.orderflow.cancel

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.view.setShimmers
import com.dorridex.bikerapp.data.Resource.Failure
import com.dorridex.bikerapp.data.Resource.Loading
import com.dorridex.bikerapp.data.Resource.Success
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.databinding.BottomSheetCancelOrderBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.bottomsheet.BottomSheetFloatingViewInfo
import com.valdetia.module.architecture.extensions.changed
import dagger.hilt.android.AndroidEntryPoint
import resources.StringResourceProvider

@AndroidEntryPoint
class CancelOrderBottomSheet : Hilt_CancelOrderBottomSheet<BottomSheetCancelOrderBinding, CancelOrderViewModel>() {

    override val viewModel: CancelOrderViewModel by viewModels()
    var cancelItemsAdapter = AppGenericAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundBottomSheet)
        isCancelable = false
        // The order is read under the "EXTRA_ORDER" key, so a missing or differently typed value
        // leaves null in the view model.
        viewModel.order.value = arguments?.getSerializable("EXTRA_ORDER") as? OrderDetail
    }

    override fun layout(): Int = R.layout.bottom_sheet_cancel_order

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = AppGenericAdapter().apply {
            providers[viewType(CancelItemCell::class.java, false)] = { vg: ViewGroup, _: Int ->
                CancelItemCell(vg.context) { clickedItem ->
                    // Toggle the clicked reason and deselect any other selected one
                    viewModel.reasons.value?.forEach { reasonItem ->
                        val index: Int? = viewModel.reasons.value?.indexOf(clickedItem)
                        // The clicked reason gets the opposite of the clicked item's flag and its
                        // row is redrawn, while any other selected reason is cleared and redrawn.
                        // For example, clicking row 2 while row 0 is selected selects row 2 and
                        // deselects row 0.
                        if (clickedItem.id == reasonItem.id) {
                            reasonItem.isSelected = !clickedItem.isSelected
                            index?.let { pos -> notifyItemChanged(pos) }
                        } else if (reasonItem.isSelected) {
                            val targetIndex: Int? = viewModel.reasons.value?.indexOf(reasonItem)
                            reasonItem.apply { isSelected = false }
                            targetIndex?.let { pos -> notifyItemChanged(pos) }
                        }
                    }
                    viewModel.reasons.changed()
                }
            }
        }.also { cancelItemsAdapter = it }
        // Loading starts only after the adapter is stored in cancelItemsAdapter, so the
        // itemsResponse observer updates the adapter that is on screen.
        viewModel.loadItems()
    }

    override fun registerObservers() {
        viewModel.response.observe(this) { baseResponse ->
            binding.setIsLoading(baseResponse.isLoading())
            // Success here means the cancel request succeeded, so the sheet closes even if its
            // state was already saved.
            if (baseResponse is Success) {
                dismissAllowingStateLoss()
            } else if (baseResponse is Failure) {
                handleError(baseResponse.failure)
            }
        }
        viewModel.itemsResponse.observe(this) { baseResponse ->
            when (baseResponse) {
                is Loading -> if (cancelItemsAdapter.itemCount == 0) showShimmers(6)
                is Success -> {
                    // Null data, null reasons and an empty list are all treated the same way: an
                    // error is put on response, so its observer shows it, and the list is emptied.
                    val items = baseResponse.data?.reasons
                    viewModel.reasons.value = items
                    if (items.isNullOrEmpty()) {
                        viewModel.response.value = Failure(Error.Unknown(NullPointerException(), StringResourceProvider(requireContext())))
                        cancelItemsAdapter.clearDataAndNotify()
                    } else {
                        // Sections are rebuilt from scratch, so a reload through retry does not
                        // duplicate rows. Each reason becomes exactly one section.
                        cancelItemsAdapter.sections.clear()
                        val viewType = cancelItemsAdapter.viewType(CancelItemCell::class.java, true)
                        val sections = items.map { Section(viewType, it, null) }
                        cancelItemsAdapter.sections.addAll(sections)
                        cancelItemsAdapter.notifyDataSetChanged()
                        // The handler is created on the main thread here and redraws the list one
                        // second after the data change.
                        Handler().postDelayed({ binding.recyclerView.invalidate() }, 1000)
                    }
                }
                is Failure -> {
                    cancelItemsAdapter.clearDataAndNotify()
                    handleError(baseResponse.failure)
                }
            }
        }
    }

    /**
     * Only the bottomSticky view is reported as floating for the sheet.
     */
    override fun getFloatingViewInfo(): Array<BottomSheetFloatingViewInfo> = arrayOf(
        BottomSheetFloatingViewInfo(binding.bottomSticky)
    )

    fun retry() {
        // On reload, the Loading state shows shimmers only while the adapter is empty, so existing
        // rows stay visible.
        viewModel.loadItems()
    }

    fun submit() {
        viewModel.cancelOrder(requireContext())
    }

    private fun showShimmers(itemCount: Int) {
        cancelItemsAdapter.setShimmers(itemCount, R.drawable.shimmer_order)
    }
}

/*
 * Shows the biker's pooled orders in a non-draggable, fully expanded bottom sheet and routes each
 * row action from OrderListAdapter to OrderFlowFragmentVM. The observers in registerObservers feed
 * the list, the refresh spinner, the total price and per-row loading state, and they keep
 * lastLocation current. Submitting a row checks that location for mocking first when fake
 * locations are not allowed. Tapping a row switches the ongoing order and closes the sheet; the
 * terminal button opens the terminal items screen.
 */
package com.dorridex.bikerapp.presentation.orderflow.multi

import android.annotation.SuppressLint
import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.extensions.isMockLocation
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.extensions.setHapticFeedback
import com.dorridex.bikerapp.common.extensions.snackbarError
import com.dorridex.bikerapp.common.util.DashboardNavOptions
import com.dorridex.bikerapp.common.util.PriceFormatter
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportCallCustomerPackagePooling
import com.dorridex.bikerapp.common.util.event.reportChangeOngoingOrder
import com.dorridex.bikerapp.common.util.event.reportProceedPackagePoolingNextStep
import com.dorridex.bikerapp.common.util.event.reportTerminalItemsClick
import com.valdetia.support.util.safeLet
import com.dorridex.bikerapp.data.model.response.NoteType
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.databinding.BottomSheetMultiOrderBinding
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragmentVM
import com.dorridex.bikerapp.services.controllers.LocationController
import com.valdetia.baraneh.extensions.changed
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MultiOrderBottomSheet :
    Hilt_MultiOrderBottomSheet<BottomSheetMultiOrderBinding, OrderFlowFragmentVM>() {

    override val viewModel: OrderFlowFragmentVM by viewModels()

    @Inject
    lateinit var eventManager: EventManager

    /**
     * Set only by the newLocationLiveData observer, so it stays null until the first fix arrives;
     * while null, onSubmitAction skips the mock check.
     */
    var lastLocation: Location? = null

    @Inject
    lateinit var locationController: LocationController

    /**
     * Lazy, so the adapter is built on first use in onViewCreated, with callbacks bound to this
     * sheet instance.
     */
    private val adapter: OrderListAdapter by lazy {
        OrderListAdapter(
            onItemClick = this::onItemClick,
            onItemActionClick = this::onItemActionClick,
            onItemCall = this::onItemCallClick,
            onTerminalItems = this::onTerminalItemsClick
        )
    }
    override fun layout(): Int = R.layout.bottom_sheet_multi_order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        // Makes the dialog this fragment creates cancelable by back press.
        isCancelable = true
    }

    /**
     * Uses the mock check only when fake locations are forbidden and a location is known.
     * Otherwise it submits directly with a null action response and then reports the next-step
     * event.
     */
    fun onSubmitAction(orderDetail: OrderDetail) {
        setHapticFeedback()
        if (!viewModel.prefs.canUseFakeLocation) {
            lastLocation?.let { location ->
                submitWithFakeLocationCheck(orderDetail, location)
                // Non-local return out of the inline let, so the unchecked submit below never runs
                // after a checked one.
                return
            }
        }
        // No known location (or fake locations allowed): submit without the mock check
        viewModel.onSubmitAction(null, requireContext(), orderDetail)
        eventManager.reportProceedPackagePoolingNextStep(orderDetail)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.setContentView(View.inflate(context, R.layout.bottom_sheet_menu, null))
    }

    /**
     * Enforces the check only for an online biker who may not use fake locations. A mock fix shows
     * a warning instead of submitting, and that warning's OK forces a location refresh.
     * actionResponse defaults to null because the only caller passes none.
     */
    private fun submitWithFakeLocationCheck(
        itemData: OrderDetail,
        location: Location,
        actionResponse: Long? = null
    ) {
        if (!viewModel.prefs.canUseFakeLocation && viewModel.prefs.isBikerOnline) {
            if (location.isMockLocation(requireContext())) {
                // Repeated taps while the warning is open return here instead of stacking a second
                // sheet.
                if (childFragmentManager.findFragmentByTag("TAG_FAKE_LOCATION_BOTTOM_SHEET") != null) return
                GeneralMessageBottomSheet.createFakeLocationBottomSheet(
                    requireContext(),
                    onOkClick = {
                        locationController.forceRefreshLocation()
                    }
                ).show(childFragmentManager, "TAG_FAKE_LOCATION_BOTTOM_SHEET")
            } else {
                eventManager.reportProceedPackagePoolingNextStep(itemData)
                viewModel.onSubmitAction(actionResponse, requireContext(), itemData)
            }
        } else {
            eventManager.reportProceedPackagePoolingNextStep(itemData)
            viewModel.onSubmitAction(actionResponse, requireContext(), itemData)
        }
    }

    private fun onItemActionClick(orderDetail: OrderDetail) {
        this@MultiOrderBottomSheet.onSubmitAction(orderDetail)
    }

    private fun onItemCallClick(model: OrderDetail) {
        // Covers a null terminal, a null number and a blank number, so checkNotNull below cannot
        // fail.
        if (model.currentTerminal?.contactPhoneNumber.isNullOrBlank()) {
            eventManager.reportCallCustomerPackagePooling(contactNumberIsNull = true, viewModel.orderId, viewModel.prefs.bikerIdLong)
            binding.root.snackbarError(getString(R.string.phone_is_empty)).show()
        } else {
            eventManager.reportCallCustomerPackagePooling(contactNumberIsNull = false, viewModel.orderId, viewModel.prefs.bikerIdLong)
            PriceFormatter.callOnNumber(checkNotNull(model.currentTerminal?.contactPhoneNumber), requireContext(), eventManager)
        }
    }

    /**
     * Makes the tapped order the ongoing one, then closes the sheet so the order flow shows it.
     */
    private fun onItemClick(orderDetail: OrderDetail) {
        viewModel.changeOngoingOrderId(orderDetail)
        eventManager.reportChangeOngoingOrder(orderDetail)
        dismissAllowingStateLoss()
    }

    /**
     * Rows without a current terminal ignore the click; "ORDER_LIST" is passed to the destination
     * as the source screen.
     */
    private fun onTerminalItemsClick(orderDetail: OrderDetail) {
        val terminal = orderDetail.currentTerminal
        if (terminal != null) {
            eventManager.reportTerminalItemsClick(orderDetail)
            navigate(
                MultiOrderBottomSheetDirections.navigateMultiToTerminalItems(orderDetail, terminal.id, "ORDER_LIST"),
                DashboardNavOptions.leftToRightNavOption().build()
            )
        }
    }

    override fun shouldDimBackground(): Boolean {
        return false
    }
    override fun shouldExpandFully(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        // Posted so it runs after the recycler's first layout, when the parent can re-measure the
        // filled list before onGlobalLayout.
        binding.recycler.post {
            binding.root.parent.requestLayout()
            onGlobalLayout()
        }
        // Dragging is off, so the sheet closes only through the close button, an outside touch or
        // a cancel.
        behavior?.isDraggable = false
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Signals the repository's order ids as changed; the new list comes back through
            // successOrders, and isOrdersLoading drives the spinner.
            viewModel.orderRepository.orderIds.changed()
            binding.swipeRefreshLayout.isEnabled = true
        }
    }

    override fun registerObservers() {
        viewModel.successOrders {
            // A copied list gives the ListAdapter a new instance on every emission; null clears
            // the rows.
            adapter.submitList(it?.toMutableList())
        }

        viewModel.isOrdersLoading {
            // it == true turns a null loading state into false.
            binding.swipeRefreshLayout.isRefreshing = it == true
        }

        viewModel.ordersTotalPrice {
            it?.let { price -> binding.totalPriceTextView.text = PriceFormatter.formatPricing(price, requireContext()) }
        }

        locationController.newLocationLiveData {
            lastLocation = it
        }

        // Emits (isLoading, selectedId); safeLet runs only when both are non-null, and then marks
        // just that row as loading.
        viewModel.isNextStepLoading { data ->
            safeLet(data?.first, data?.second) { isLoading, selectedId ->
                adapter.setItemLoading(selectedId, isLoading)
            }
        }

        // Shows a toast only if the repository's note is not already an ERROR, so the same failure
        // is not shown twice. runningAction is cleared in both cases.
        viewModel.nextStepErrorEvent {
            it?.failure?.let { error ->
                if (viewModel.orderRepository.note.value?.enumType != NoteType.ERROR) {
                    handleErrorWithToast(error)
                }
                viewModel.orderRepository.runningAction.value = null
            }
        }
    }

    /**
     * Uses dismissAllowingStateLoss so a tap after state is saved does not throw.
     */
    fun onCloseButtonClick() = dismissAllowingStateLoss()
}

/*
 * Bottom sheet that confirms reserving a shift slot by checking whether the balance minus the slot
 * price stays above the ban threshold, both read from ReservableConfirmViewModel. If it does,
 * tapping reserve hands the slot to the caller's callback. Otherwise it navigates to top-up with
 * the shortfall plus one as the amount. The slot and loading flag are pushed into the data
 * binding, and closing the sheet reports an event before dismissing.
 */
package com.dorridex.bikerapp.presentation.reservableconfirm

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportTapOnCloseShift
import com.dorridex.bikerapp.data.model.response.shift.ReservableSlot
import com.dorridex.bikerapp.data.model.response.shift.confirmContent
import com.dorridex.bikerapp.databinding.BottomSheetReservableConfirmBinding
import com.dorridex.bikerapp.presentation.shift.ShiftFragmentDirections
import com.valdetia.bikerapp.R
import currency.CurrencyUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class ReservableConfirmBottomSheet(
    val reservableSlot: ReservableSlot,
    val onReserveClicked: (ReservableSlot) -> Unit
) : Hilt_ReservableConfirmBottomSheet<BottomSheetReservableConfirmBinding, ReservableConfirmViewModel>() {

    override val viewModel: ReservableConfirmViewModel by viewModels()

    /**
     * Computed once, on first read, with the balance and threshold at that moment; requireContext
     * means it must first be read while the sheet is attached.
     */
    val confirmContent: String by lazy {
        val deserveToBuy = deserveToBuyShift(reservableSlot)
        reservableSlot.confirmContent(deserveToBuy, requireContext())
    }

    @Inject
    lateinit var eventManager: EventManager

    override fun layout() = R.layout.bottom_sheet_reservable_confirm

    override fun registerObservers() = Unit

    /**
     * Example: balance 20000, price 30000, threshold 0 gives abs(-10000) + 1 = 10001, which is then
     * passed through CurrencyUtils.getMoneyCurrency.
     */
    fun appropriateTopUpAmount(reservableSlot: ReservableSlot): Long =
        CurrencyUtils.getMoneyCurrency(
            abs(
                viewModel.balance - (reservableSlot.price ?: 0L) - viewModel.banThreshold
            ) + 1
        )

    /**
     * Strictly greater: balance 30000, price 30000 and threshold 0 give 0 > 0, which is false, so
     * the user is sent to top up. A null price counts as 0.
     */
    fun deserveToBuyShift(reservableSlot: ReservableSlot): Boolean =
        (viewModel.balance - (reservableSlot.price ?: 0L)) > viewModel.banThreshold

    /**
     * Reports the close tap before handing off to the normal dismissal.
     */
    override fun dismissAllowingStateLoss() {
        eventManager.reportTapOnCloseShift()
        super.dismissAllowingStateLoss()
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        binding.model = reservableSlot
    }

    fun onReserveClick() {
        if (deserveToBuyShift(reservableSlot)) onReserveClicked(reservableSlot)
        else navigate(
            directions = ShiftFragmentDirections.navigateShiftToTopUp(
                appropriateTopUpAmount(
                    reservableSlot = reservableSlot
                )
            )
        )
    }

    fun hideLoading() {
        binding.isLoading = false
    }

    fun showLoading() {
        binding.isLoading = true
    }
}

/*
 * Shows the transaction screen: a paged transaction list, a row of income summary items and the
 * current balance with the ban threshold. onViewCreated sets up the list adapter with a retry
 * footer, the close button and the low-credit text. registerObservers feeds the view model's
 * paging, income and balance streams into the adapter and the data-bound layout. Tapping an order
 * item opens its order detail.
 */
package com.valdetia.bikerapp.presentation.transaction

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.Navigation
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.adapter.RetryLoadStateAdapter
import com.valdetia.bikerapp.common.extensions.isNavigable
import com.valdetia.bikerapp.common.util.CurrencyFormatter
import com.valdetia.bikerapp.common.util.NavOptionsBuilder
import com.valdetia.bikerapp.common.view.IncomeItemView
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.model.request.OrderDetailSource
import com.valdetia.bikerapp.data.model.response.IncomeResult
import com.valdetia.bikerapp.databinding.FragmentTransactionBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.distinctUntilChangedBy

class TransactionFragment : BikerBaseFragment<FragmentTransactionBinding, TransactionFragmentVM>() {

    override val viewModel: TransactionFragmentVM by viewModels()

    /**
     * Only items flagged as orders react to a tap. A null externalRefId does nothing, and a value
     * that is not a number makes toLong throw; that exception is caught and printed, so the tap is
     * ignored.
     */
    val incomeAdapter: IncomeAdapter = IncomeAdapter { item ->
        when {
            item.isOrder -> {
                item.externalRefId?.let {
                    try {
                        openOrderDetail(it.toLong())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_transaction

    @FlowPreview
    override fun registerObservers() {
        with(viewModel) {
            invoke(pagingLiveData) {
                submitPagingData(incomeAdapter, it)
            }
            // Only a change in the refresh state passes through, so append and prepend updates
            // during scrolling do not reach the observer again.
            incomeAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .asLiveData()
                .observe(viewLifecycleOwner, PagingDataObserver(this, this@TransactionFragment))
            invoke(incomeLiveData) {
                renderIncome(it)
            }
            invoke(balanceLiveData) {
                // Loading only raises the spinner flag. Success clears it and fills in balance and
                // threshold. Failure clears it and shows "--" in the credit text instead of a
                // figure.
                if (it is Resource.Loading) {
                    binding.currentBalanceLoading = true
                }

                if (it is Resource.Success) {
                    val result = it.data
                    binding.currentBalanceLoading = false
                    // A missing result or balance is shown as 0, and a missing threshold as 0L.
                    binding.currentBalance = (result?.currentBalance?.toInt() ?: 0)
                    binding.banThreshold = this.userSession.banThreshold ?: 0L
                }

                if (it is Resource.Failure) {
                    val error = it.failure
                    binding.currentBalanceLoading = false
                    binding.financialTotalCreditTextView.text = "--"
                }
            }
        }
    }

    private fun renderIncome(result: ArrayList<IncomeResult>) {
        // Returns without drawing when the fragment has no context.
        val context = this.context ?: return
        binding.incomeContainer.isVisible = true
        // Old views are removed first, so a new emission replaces the row instead of adding to it.
        binding.incomeContainer.removeAllViews()
        for ((index, item) in result.withIndex()) {
            val itemView = IncomeItemView(context)
            itemView.onBind(item, index, null)
            // Divider goes between items, so it is added before every item but the first
            if (index > 0) {
                addDivider()
            }
            // Width 0 with weight 1 gives each item an equal share of the space left after the
            // dividers; with three items, each takes a third.
            binding.incomeContainer.addView(itemView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun addDivider() {
        val context = this.context ?: return
        val divider = View(context).also {
            it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray04))
        }
        // The divider is divider_width wide and is inset from the top and bottom by
        // margin_standard.
        val dividerWidth = requireContext().resources.getDimensionPixelSize(R.dimen.divider_width)
        val layoutParams = LinearLayout.LayoutParams(dividerWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val marginVertical = requireContext().resources.getDimensionPixelSize(R.dimen.margin_standard)
        layoutParams.setMargins(0, marginVertical, 0, marginVertical)
        binding.incomeContainer.addView(divider, layoutParams)
    }

    fun openOrderDetail(orderId: Long) {
        router.navigate(
            TransactionDirections.toOrderDetail(
                orderId = orderId,
                source = OrderDetailSource.TransactionHistory.identifier),
            NavOptionsBuilder.helper.builder().build()
        )
    }

    fun openOrderDetailIfAvailable() {
        // Navigates only when the isNavigable check on the current route passes; otherwise the
        // call does nothing.
        if (router.currentRoute.isNavigable()) {
            router.navigate(
                TransactionDirections.orderDetailFor(),
                NavOptionsBuilder.helper.builder().build()
            )
        }
    }

    fun openTransactionHistory(){
        router.navigate(TransactionDirections.toHistory(),
            NavOptionsBuilder.helper.builder().build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this
        binding.rvTransaction.adapter = incomeAdapter
        // This replaces the adapter set just above with one that adds a RetryLoadStateAdapter
        // footer, whose retry action asks incomeAdapter to retry the failed load.
        binding.rvTransaction.adapter = incomeAdapter.withLoadStateFooter(
            RetryLoadStateAdapter { incomeAdapter.retry() })
        binding.financialCloseImageButton.setOnClickListener {
            Navigation.findNavController(binding.root).navigateUp()
        }
        // A missing ban threshold is formatted as a price of 0 in the low-credit message.
        val credit = viewModel.userSession.banThreshold ?: 0L
        binding.financialLowCreditTextView.text = getString(R.string.your_credit_is_low_please_increase_it, CurrencyFormatter.formatAsPrice(credit))
        binding.isBankCardEnabled = viewModel.userSession.isBankCardEnabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isBackHandled(): Boolean = true
}

/*
 * Shows the rider's balance, cash-out settings and a paged transaction history, and starts instant
 * cash-outs. Lifecycle callbacks ask the activity-scoped view model for data: the list once in
 * onCreate, and prefs, bank info and balance on every resume. registerObservers maps the view
 * model's LiveData and flows onto data-binding fields and Compose hosts. The balance observer
 * stores withdrawalBalance on the view model, and clickOnInstantCashOut reads it back. While a
 * payment is ongoing, a Compose countdown runs in binding.timer, and when it finishes refreshData
 * reloads bank info, balance and the list.
 */
package com.dorridex.bikerapp.presentation.transaction

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.extensions.isInTransaction
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.extensions.snackBarSuccess
import com.dorridex.bikerapp.common.util.DashboardNavOptions
import com.dorridex.bikerapp.common.util.PriceFormatter
import com.dorridex.bikerapp.common.util.event.EventReporter2.reportClickOnInstantCashOutButtonEvents
import com.dorridex.bikerapp.common.util.event.reportClickOnInstantCashOutShowCaseEvents
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.toError
import com.dorridex.bikerapp.data.model.request.OrderDetailSource
import com.dorridex.bikerapp.data.model.response.OnGoingPayment
import com.dorridex.bikerapp.databinding.FragmentTransactionBinding
import com.dorridex.bikerapp.presentation.BikerBaseFragment
import com.dorridex.bikerapp.presentation.transaction.view.AnimationDirection
import com.dorridex.bikerapp.presentation.transaction.view.AlertDialog
import com.dorridex.bikerapp.presentation.transaction.view.CircularProgressIndicator
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import resources.StringResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import loadstate.RetryLoadStateAdapter
import wf.boxed

@AndroidEntryPoint
class TransactionFragment : Hilt_TransactionFragment<FragmentTransactionBinding, TransactionFragmentVM>() {

    override fun hasFooterPanel(): Boolean = true

    /**
     * Scoped to the host activity, so the view model and its cached state live longer than this
     * fragment and are shared with other fragments of the same activity.
     */
    private val viewModelLazy = activityViewModels<TransactionFragmentVM>()

    /**
     * Only order rows react to a tap. externalRefId is parsed with toLong, so a non-numeric id
     * such as "A12" throws NumberFormatException. That exception is caught and printed, and the
     * tap then does nothing.
     */
    var adapter: TransactionAdapter = TransactionAdapter(
        callback = {
            if (it.isOrder) {
                it.externalRefId?.let { externalRefId ->
                    try {
                        navigateToOrderDetail(externalRefId.toLong())
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    )

    /**
     * A null message becomes an empty Spanned. With no image getter or tag handler, img tags and
     * unknown tags are not rendered.
     */
    private fun htmlToSpanned(message: String?): Spanned =
        HtmlCompat.fromHtml(
            message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY,
            null, null
        )

    /**
     * Passed to AlertDialog as showDialog. showAlertDialog sets it back to true on every call, so
     * a dialog that was hidden can be shown again.
     */
    private var dialogVisibility = mutableStateOf(true)

    override val viewModel: TransactionFragmentVM by viewModelLazy

    override fun layout(): Int = R.layout.fragment_transaction

    /**
     * Each call replaces the whole timer composition, so a new ongoing payment restarts the
     * countdown instead of stacking a second one. Progress is counted out of 100, and completion
     * triggers a full refreshData.
     */
    fun initCircularProgressBar(durationTime: Int, startProgress: Float) {
        binding.timer.setContent {
            val onFinishTimer = {
                refreshData()
            }
            CircularProgressIndicator(
                radius = 80.dp,
                strokeWidth = 2.dp,
                strokeBackgroundWidth = 10.dp,
                totalProgress = 100f,
                progressDirection = AnimationDirection.RIGHT,
                durationInMilliSecond = durationTime,
                startProgress = startProgress
            ) {
                onFinishTimer.invoke()
            }
        }
    }

    /**
     * Opens the cash-out type bottom sheet through the router with no arguments or options.
     */
    fun clickOnCashOutTypeSetting() {
        router.navigateTo(R.id.cashOutTypeBottomSheet, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when the fragment is created, not on each resume. Later reloads of the list go
        // through refreshData.
        viewModel.getTransactionList()
    }

    override fun onResume() {
        super.onResume()
        // Re-fetched on every resume, so changes made on screens such as bank info show up when
        // the user comes back.
        viewModel.getInstantCashMethodPrefs()
        viewModel.getBankInfo()
        viewModel.getCurrentBalance()
        showInstantCashOutShowCaseIfNeeded()
    }

    private fun showInstantCashOutShowCaseIfNeeded() {
        // Stops once the shown flag is set. In this code the flag is set only from
        // clickOnShowCase, so the showcase can appear again on each resume until it is tapped.
        if (viewModel.checkShowCaseIsShownPrefs()) return
        // Reads the current LiveData value. If the instant-method fetch has not returned yet, the
        // value is null and nothing is shown on this resume.
        viewModel.getInstantCashOutMethodLiveData.value?.enable?.let { isEnable ->
            if (!isEnable) return
            val instantCashOutShowCase = InstantCashOutShowCase(
                binding.instantCashOutSetting,
                this,
                null,
                eventManager = eventManager,
                preferences = prefs,
                title = getString(R.string.cashout_setting_showcase_title),
                description = getString(R.string.cashout_setting_showcase_description),
                clickOnShowCase = {
                    clickOnCashOutTypeSetting()
                    viewModel.setShowCaseIsShownPrefs()
                }
            )
            lifecycleScope.launch(Dispatchers.Main) {
                instantCashOutShowCase.start()
            }
            // A "Show" event is reported each time a showcase is built, whether or not the user
            // taps it.
            eventManager.reportClickOnInstantCashOutShowCaseEvents(
                viewModel.cashOutType, "Show"
            )
        }
    }

    private fun navigateToOrderDetail(id: Long) {
        navigate(
            TransactionFragmentDirections.transactionFragmentToOrderDetail(
                id, source = OrderDetailSource.TransactionHistory.identifier
            ),
            DashboardNavOptions.defaultNavOption().build()
        )
    }

    fun onShowIncomeClicked() {
        navigate(
            TransactionFragmentDirections.transactionFragmentToProfile(),
            DashboardNavOptions.defaultNavOption().build()
        )
    }

    fun onBankInfoButtonClick() {
        navigate(
            TransactionFragmentDirections.transactionFragmentToBankInfoFragment(),
            DashboardNavOptions.defaultNavOption().build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.view = this
        binding.rvTransaction.adapter = adapter
        // Replaces the adapter just set with the list plus a load-state footer. The footer's retry
        // re-runs the failed page load through adapter.retry().
        binding.rvTransaction.adapter = adapter.withLoadStateFooter(
            RetryLoadStateAdapter { adapter.retry() }
        )
        binding.financialCloseImageButton.setOnClickListener { onCloseClicked() }
        // A missing ban threshold is shown as 0. If the fragment has no context, the formatted
        // amount is an empty string.
        val banThreshold = viewModel.prefs.banThreshold ?: 0L
        binding.financialLowCreditTextView.text = getString(
            R.string.your_credit_is_low_please_increase_it,
            context?.let { PriceFormatter.formatPricing(banThreshold, it) } ?: ""
        )
        binding.isBankCardEnabled = viewModel.prefs.isBankCardEnabled
        initCustomViews()
    }

    /**
     * Pops this screen off the back stack of the controller that owns the root view.
     */
    private fun onCloseClicked() {
        Navigation.findNavController(binding.root).navigateUp()
    }

    private fun initCustomViews() {
    }

    override fun registerObservers() {
        viewModel.apply {
            // The observer fires only when the refresh state changes, so append-only changes do
            // not re-evaluate isEmpty.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .asLiveData()
                .observe(
                    viewLifecycleOwner
                ) {
                    // The empty state needs append NotLoading with endOfPaginationReached and zero
                    // items. For example, a first load that returns no rows gives isEmpty true.
                    binding.isEmpty =
                        it.append is LoadState.NotLoading && (it.append as LoadState.NotLoading).endOfPaginationReached && adapter.itemCount == 0

                    // On a failed refresh the list is cleared with empty PagingData, so stale rows
                    // are not shown next to the error.
                    if (it.refresh is LoadState.Error) {
                        adapter.submit(PagingData.empty())

                        (it.refresh as LoadState.Error).error.let { error ->
                            handleError(error.toError(StringResourceProvider(requireContext())))
                        }
                    }
                }

            currentBalance {
                when (it) {
                    is Resource.Loading -> {
                        binding.currentBalanceLoading = true
                    }
                    is Resource.Success -> {
                        val data = it.data
                        binding.currentBalanceLoading = false
                        binding.currentBalance = (data?.currentBalance ?: 0L).boxed
                        binding.banThreshold = (viewModel.prefs.banThreshold ?: 0L).boxed
                        // Stored on the view model because clickOnInstantCashOut compares it
                        // against the minimum amount. A null value becomes 0, which fails any
                        // positive minimum.
                        viewModel.withdrawalBalance = data?.withdrawalBalance ?: 0
                        binding.withDrawableBalance = (data?.withdrawalBalance ?: 0L).boxed
                    }
                    is Resource.Failure -> {
                        binding.currentBalanceLoading = false
                        // On failure both balance texts show "--" instead of keeping the last
                        // value.
                        binding.financialTotalCreditTextView.text = "--"
                        binding.value.text = "--"
                    }
                    null -> {}
                }
            }

            getInstantCashOutMethodLiveData {
                binding.isInstantCashOutEnabled = it?.enable ?: false
            }

            bankInfoDataLiveData { bankInfoData ->
                val isReadyForCashOut = bankInfoData?.cashoutType == CashOutMethodEnum.INSTANT.name
                binding.isInstantCashOutReady = isReadyForCashOut
                val ongoingPayments = bankInfoData?.ongoingPayments
                if (ongoingPayments.isNullOrEmpty().not()) {
                    // Only the first ongoing payment is shown. When there is none, the countdown
                    // composition is disposed and the ongoing field is cleared.
                    showOnGoingPayment(ongoingPayments?.get(0))
                } else {
                    binding.timer.disposeComposition()
                    binding.onGoingInstantCashOut = null
                }
            }

            isGetBankInfoLoadingLiveData {
                // Ready is forced false while bank info is loading. The !! throws if a null value
                // is posted.
                binding.isInstantCashOutReady = !it!!
            }

            isUpdateBankInfoSuccess {
                view?.snackBarSuccess(getString(R.string.change_cash_out_type_success))
                // Prefs are updated before bank info is re-fetched, so the bank-info observer
                // recomputes the ready state from the new data.
                viewModel.updateBankInfoPrefs()
                viewModel.getBankInfo()
            }

            isApiCallFailed {
                it?.let {
                    showAlertDialog(
                        getString(R.string.alert_dialog_title_failed),
                        htmlToSpanned(it.message),
                        showLotie = false,
                        isSuccess = false
                    )
                }
            }
            isServerErrorLiveData {
            }

            onGoingPaymentLiveData {
                // Takes the first entry of ongoingPayments. A null value or an empty list throws
                // here.
                showOnGoingPayment(it!!.ongoingPayments[0])
                showAlertDialog(
                    getString(R.string.alert_dialog_title_success),
                    SpannedString.valueOf(it.message),
                    false,
                    true
                )
                // Balance is re-fetched after a successful cash-out so the withdrawable amount
                // shown and stored is refreshed.
                viewModel.getCurrentBalance()
            }

            progressIndicatorLiveData {
                // The pair is destructured as duration in milliseconds, then start progress,
                // matching initCircularProgressBar's parameters.
                val (progress, startProgress) = it!!
                lifecycleScope.launch(Dispatchers.Main) {
                    initCircularProgressBar(progress, startProgress)
                }
            }

            isPostInstantCashOutLoadingLiveData {
                binding.instantCashOutButton.isLoading = it!!
            }

            lifecycleScope.launch {
                launch {
                    // collectLatest cancels the previous block when new PagingData arrives.
                    // Submitting in a separate lifecycleScope coroutine keeps that submission from
                    // being cancelled along with it.
                    transactionList.collectLatest {
                        lifecycleScope.launch {
                            adapter.submit(it)
                        }
                    }
                }
                // This check runs right after the collector is launched, usually before any page
                // is submitted, so itemCount is normally 0 here.
                if (adapter.itemCount == 0) {
                    // Once the list is laid out, refresh it and scroll back to the top
                    binding.rvTransaction.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Removing the listener first means it acts on one layout pass
                                // only. The redraw and scroll run on the main looper one second
                                // later.
                                binding.rvTransaction.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    adapter.notifyDataSetChanged()
                                    binding.rvTransaction.scrollToPosition(0)
                                }, 1000)
                            }
                        }
                    )
                }
            }

            notificationRepository.notificationChainEvent.observe(
                viewLifecycleOwner
            ) {
                // Only INSTANT_CASHOUT notifications trigger a reload. All other types are
                // ignored.
                when (it?.type) {
                    NotificationType.INSTANT_CASHOUT -> {
                        refreshData()
                        true
                    }
                    else -> false
                }
            }
        }

    }

    private fun showOnGoingPayment(payment: OnGoingPayment?) {
        binding.onGoingInstantCashOut = payment
    }

    /**
     * Does not reload the instant-cash-out prefs. It is called when the countdown finishes and
     * when an instant cash-out notification arrives.
     */
    fun refreshData() {
        viewModel.apply {
            getBankInfo()
            getCurrentBalance()
            getTransactionList()
        }
    }

    private fun showAlertDialog(
        title: String,
        message: Spanned,
        showLotie: Boolean,
        isSuccess: Boolean
    ) {
        // Defaults to the failure icon and redDark. Both are swapped for the success icon and
        // greenDark when isSuccess is true.
        var drawable = ContextCompat.getDrawable(
            binding.alertDialog.context,
            R.drawable.ic_failed_cash_out
        )
        var tickIconColor = Color(ContextCompat.getColor(binding.alertDialog.context, R.color.redDark))
        if (isSuccess) {
            drawable = ContextCompat.getDrawable(
                binding.alertDialog.context,
                R.drawable.ic_success
            )
            tickIconColor = Color(ContextCompat.getColor(binding.alertDialog.context, R.color.greenDark))
        }
        // Converted to a bitmap for the Compose dialog. If the drawable cannot be resolved, the
        // icon is null.
        val vectorResource = drawable?.toBitmap()
        // setContent replaces any dialog already in this host, so only the latest message is
        // shown.
        binding.alertDialog.setContent {
            dialogVisibility.value = true
            AlertDialog(
                title = title,
                message = message,
                text = getString(R.string.got_it),
                icon = vectorResource,
                showDialog = dialogVisibility,
                showLottieAnimation = showLotie,
                iconColor = tickIconColor,
                viewListener = {
                },
            )
        }
    }

    fun clickOnInstantCashOut() {
        if (viewModel.getInstantCashOutMethodLiveData.value?.minimumAmountEnabled == true) {
            val minimumAmount =
                viewModel.getInstantCashOutMethodLiveData.value?.minimumAmount
            // A null minimum counts as 0, and an equal amount passes. For example, with a minimum
            // of 50000, a balance of 50000 posts the cash-out and 30000 shows the failure dialog.
            if ((minimumAmount ?: 0L) <= viewModel.withdrawalBalance.toLong()) {
                viewModel.postInstantCashOut()
            } else {
                showAlertDialog(
                    title = getString(R.string.alert_dialog_title_failed),
                    message = SpannedString.valueOf(
                        String.format(
                            getString(R.string.minimum_amount_instant_cashout),
                            minimumAmount
                        )
                    ),
                    showLotie = false,
                    isSuccess = false
                )
                // The click event is reported here only when the minimum check fails, with the
                // same formatted message as its result.
                reportClickOnInstantCashOutButtonEvents(
                    eventManager = eventManager,
                    cashOutType = viewModel.cashOutType,
                    result = String.format(
                        getString(R.string.minimum_amount_instant_cashout),
                        minimumAmount
                    ),
                    prefs = prefs
                )
            }
        } else {
            // Posts directly when no minimum is enforced or the method data has not loaded yet.
            viewModel.postInstantCashOut()
        }
    }

    fun navigateToTopUpFragment() {
        // The top-up screen opens only when isInTransaction reports true for the router's
        // controller. Otherwise the tap is ignored.
        if (isInTransaction(router.navController)) {
            navigate(
                TransactionFragmentDirections.transactionFragmentToTopUpFragment(),
                DashboardNavOptions.defaultNavOption().build()
            )
        }
    }
}

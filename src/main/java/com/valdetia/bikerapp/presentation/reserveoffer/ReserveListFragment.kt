/*
 * Shows two paged order lists behind a two-tab layout, one of reservable orders and one of
 * reserved orders, and lets the rider reserve or start an order from a row. The selected tab
 * decides which list's load state drives the shared loading, empty and error flags on the binding,
 * and which list refreshList reloads. Row buttons store their view holder in reservedViewHolder
 * before calling the view model, so the start and reserve result observers can switch that row's
 * spinner and reset its button text. A successful action calls refreshAll. Cancel notifications
 * for orders that were reserved refresh the visible list.
 */
package com.valdetia.bikerapp.presentation.reserveoffer

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.adapter.RetryLoadStateAdapter
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.common.enums.OrderStatus
import com.valdetia.bikerapp.common.extensions.inflater
import com.valdetia.bikerapp.common.extensions.navigateTo
import com.valdetia.bikerapp.common.extensions.onTabSelected
import com.valdetia.bikerapp.common.util.event.logScreenExit
import com.valdetia.bikerapp.common.util.event.logTap
import com.valdetia.bikerapp.common.util.event.logTapAtPosition
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.toError
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.ReservedResponse
import com.valdetia.bikerapp.data.repository.NotificationRepository
import com.valdetia.bikerapp.databinding.FragmentReserveListBinding
import com.valdetia.bikerapp.databinding.ViewReserveTabBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.module.architecture.extensions.hideKeyboard
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ReserveListFragment : BikerBaseFragment<FragmentReserveListBinding, ReserveListViewModel>() {

    override val viewModel: ReserveListViewModel by viewModels()

    private val notificationRepository: NotificationRepository by inject()

    override fun layout(): Int = R.layout.fragment_reserve_list

    /**
     * The tab argument only picks the first tab, while viewModel.reserveEnabled is still null;
     * after that the view model's value wins, since a fragment-scoped view model outlives the
     * view.
     */
    private val navArgs by navArgs<ReserveListArgs>()

    override val isBackHandled: Boolean
        get() = false

    /**
     * Assigned in initTabLayout; the count observers write into these bindings, so they must not
     * fire before onViewCreated has run it.
     */
    lateinit var reservedTabBinding: ViewReserveTabBinding
    lateinit var reservableTabBinding: ViewReserveTabBinding

    // Holder of the item whose start or reserve request is in progress
    var reservedViewHolder: RecyclerView.ViewHolder? = null
        private set

    /**
     * Each tab carries a RESERVED or RESERVABLE tag, and selectTab reads that tag to decide which
     * list is active.
     */
    lateinit var reservedTab: TabLayout.Tab
    lateinit var reservableTab: TabLayout.Tab

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            router.goBack()
        }
        // Besides building the tabs, this selects the first tab, which sets binding.isReservable
        // and asks the view model to refresh that list.
        initTabLayout()
        // The footer adapter is given a lambda that calls retry on the same paging adapter, so a
        // failed page load can be retried from the list's end.
        binding.reservableList.adapter =
            reservableAdapter.withLoadStateFooter(RetryLoadStateAdapter { reservableAdapter.retry() })

        binding.reservedList.adapter =
            reservedAdapter.withLoadStateFooter(RetryLoadStateAdapter { reservedAdapter.retry() })
    }

    override fun onDestroyView() {
        eventBus.logScreenExit(elapsedSeconds)
        // Cleared so a late start or reserve result cannot touch a row that belongs to a destroyed
        // view hierarchy.
        reservedViewHolder = null
        super.onDestroyView()
    }

    override fun registerObservers() {

        // Each emitted PagingData replaces the adapter's current data; the two lists are collected
        // in separate coroutines so neither blocks the other.
        lifecycleScope.launch {
            viewModel.reservedPagingFlow.collect { reservedAdapter.submitData(it) }
        }

        lifecycleScope.launch {
            viewModel.reservablePagingFlow.collect { reservableAdapter.submitData(it) }
        }

        // The let runs on a nullable value without a safe call, so every result reaches it: a
        // loading or failed resource casts to null and the badge shows "0", as does a totalCount
        // of 0; a count of 7 shows "7".
        observe(viewModel.reservedResult) {
            (it as? Resource.Success<ReservedResponse>)?.data?.totalCount.let { count ->
                if (count != null && count > 0) {
                    reservedTabBinding.count = count.toString()
                } else {
                    reservedTabBinding.count = "0"
                }
            }
        }

        observe(viewModel.reservableResult) {
            (it as? Resource.Success<ReservedResponse>)?.data?.totalCount.let { count ->
                if (count != null && count > 0) {
                    reservableTabBinding.count = count.toString()
                } else {
                    reservableTabBinding.count = "0"
                }
            }
        }

        // Acts only when the stored holder is a ReservedViewHolder; if the last tap was a reserve,
        // the cast yields null and no row changes. The button text is restored once loading ends,
        // whether the call succeeded or failed.
        observe(viewModel.startOrderResult) {

            (reservedViewHolder as? ReservedViewHolder)?.binding?.isLoading = it.isLoading

            if (!it.isLoading) {
                (reservedViewHolder as? ReservedViewHolder)?.binding?.btnAccept?.text =
                    getString(R.string.start_request)
            }
            if (it.isSuccess) {
                viewModel.refreshAll()
            }
        }

        // Mirrors the start observer for ReservableViewHolder rows and the reserve request.
        observe(viewModel.reserveOrderResult) {
            (reservedViewHolder as? ReservableViewHolder)?.binding?.isLoading =
                it.isLoading

            if (!it.isLoading) {
                (reservedViewHolder as? ReservableViewHolder)?.binding?.btnAccept?.text =
                    getString(R.string.reserve_request)
            }

            if (it.isSuccess) {
                viewModel.refreshAll()
            }
        }

        // Null errors are skipped, so only real failures reach showError.
        observe(viewModel.reserveOrderErrors) {
            if (it != null) showError(it)
        }

        observe(viewModel.startOrderErrors) {
            if (it != null) showError(it)
        }

        // Emits only when the refresh state changes, so append-only changes do not re-run this
        // block. Errors are shown whatever tab is open, but the loading, empty and error flags
        // change only while the reservable tab is active. Example: refresh NotLoading, append
        // NotLoading with endOfPaginationReached, itemCount 0 gives isEmpty true.
        reservableAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
            .asLiveData().observe(this) { state ->

                val hasLoadingFinished = state.append is LoadState.NotLoading &&
                        (state.append as LoadState.NotLoading).endOfPaginationReached

                val isError = state.refresh is LoadState.Error

                if (isError) {
                    showError((state.refresh as LoadState.Error).error.toError())
                }

                if (binding.isReservable) {
                    setLoadingState(state.refresh is LoadState.Loading)
                    binding.isEmpty =
                        hasLoadingFinished && reservableAdapter.itemCount == 0
                    binding.isError = isError
                }
            }

        // Same handling as the reservable list, but the flags change only while the reserved tab
        // is active.
        reservedAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
            .asLiveData().observe(this) { state ->

                val hasLoadingFinished = state.append is LoadState.NotLoading &&
                        (state.append as LoadState.NotLoading).endOfPaginationReached

                val isError = state.refresh is LoadState.Error

                if (isError) {
                    showError((state.refresh as LoadState.Error).error.toError())
                }

                if (!binding.isReservable) {
                    setLoadingState(state.refresh is LoadState.Loading)
                    binding.isEmpty =
                        hasLoadingFinished && reservedAdapter.itemCount == 0
                    binding.isError = isError
                }
            }

        // Only ORDER_CANCEL notifications whose previous status was RESERVED trigger a reload, and
        // refreshList reloads whichever tab is showing, not necessarily the reserved one.
        observe(notificationRepository.notificationChannel) {
            if (it.type == NotificationType.ORDER_CANCEL) {
                if (it.cancelOrderData?.prevOrderStatus == OrderStatus.RESERVED) {
                    refreshList()
                }
            }
        }
    }

    private fun initTabLayout() {
        val context = binding.root.context
        // Inflated with no parent because the view becomes a tab's custom view; each badge starts
        // at "0" until a result arrives.
        DataBindingUtil.inflate<ViewReserveTabBinding>(
            context.inflater, R.layout.view_reserve_tab, null, false
        ).let {
            reservedTabBinding = it
            reservedTabBinding.title = context.getString(R.string.reserved)
            reservedTabBinding.count = "0"
        }

        DataBindingUtil.inflate<ViewReserveTabBinding>(
            context.inflater, R.layout.view_reserve_tab, null, false
        ).let {
            reservableTabBinding = it
            reservableTabBinding.title = context.getString(R.string.reservable)
            reservableTabBinding.count = "0"
        }
        reservedTab = binding.tabLayout.newTab().setCustomView(reservedTabBinding.root)
            .setTag(RESERVED)
        reservableTab = binding.tabLayout.newTab()
            .setCustomView(reservableTabBinding.root).setTag(RESERVABLE)

        binding.tabLayout.apply {
            // The reservable tab is added first, so it sits at index 0.
            addTab(reservableTab)
            addTab(reservedTab)

            // A null tab from the listener is ignored; a real tab goes through selectTab, which
            // updates the view model and refreshes.
            onTabSelected { tab ->
                tab?.let(this@ReserveListFragment::selectTab)
            }
        }

        if (viewModel.reserveEnabled == null) {
            viewModel.reserveEnabled = navArgs.tab == RESERVABLE
        }

        // Passing null makes selectTab choose the tab from reserveEnabled.
        selectTab(null)
    }

    /**
     * Sets [Loading] layout visibility.
     */
    fun setLoadingState(isLoading: Boolean) {
        // Cleared first because the load-state observers set isEmpty again right after calling
        // this.
        binding.isEmpty = false
        if (isLoading) {
            binding.isLoading = true
        } else {
            binding.isLoading = false
        }
    }

    /**
     * Chooses the list by binding.isReservable, which selectTab keeps in step with the active tab.
     */
    fun refreshList() {

        if (binding.isReservable) {
            viewModel.refreshReservableList()
        } else {
            viewModel.refreshReservedList()
        }
    }

    /**
     * Select [TabLayout.Tab].
     */
    private fun selectTab(tab: TabLayout.Tab?) {
        // A null tab is resolved to a real one from reserveEnabled, then selectTab runs again once
        // with that tab.
        if (tab == null) {
            if (viewModel.reserveEnabled == true) {
                selectTab(reservableTab)
            } else {
                selectTab(reservedTab)
            }
        } else {
            tab.select()
            // The tag comparison makes reserveEnabled true for the reservable tab and false for
            // the reserved tab.
            viewModel.reserveEnabled = tab.tag == RESERVABLE
            binding.isReservable = viewModel.reserveEnabled == true

            refreshList()
        }
    }

    fun onReservedOrderStart(
        order: OrderDetail,
        holder: RecyclerView.ViewHolder
    ) {

        // Stored before the request so the startOrderResult observer can find this row's binding.
        reservedViewHolder = holder
        viewModel.startOrder(order)
    }

    fun onOrderDetailsClick(order: OrderDetail) {
        viewModel.selectReservedOrder(order)
        navigateTo(OtpArgs.actionToOrderDetails())
    }

    fun onReserveClick(
        order: OrderDetail,
        holder: ReservableViewHolder
    ) {

        // Stored before the request so the reserveOrderResult observer can find this row's
        // binding.
        reservedViewHolder = holder
        viewModel.reserveOrder(order)
    }

    /**
     * Built as a property initializer, so the adapter exists before onViewCreated attaches it.
     * Each callback runs the action and then logs the tap with the order id as key.
     */
    val reservedAdapter =
        ReservedAdapter({
            onOrderDetailsClick(it)
            eventBus.logTap("tap on order details button", it.id)
        }, { order, holder ->
            onReservedOrderStart(order, holder)
            eventBus.logTap("tap on enabled start order button", order.id)
        })

    /**
     * These callbacks also receive the row position, which is put into the logged message.
     */
    val reservableAdapter =
        ReservableAdapter({ order, position ->
            onOrderDetailsClick(order)
            eventBus.logTapAtPosition("tap on order details button", message = "position of item = $position", key = order.id)
        }, { order, holder, position ->
            onReserveClick(order, holder)
            eventBus.logTapAtPosition("tap on reservation button", message = "position of item = $position", key = order.id)
        })
}

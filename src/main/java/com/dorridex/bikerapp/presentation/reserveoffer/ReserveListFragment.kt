/*
 * Shows two paged order lists, reservable and reserved, switched by a tab layout, and lets the
 * user reserve, start or open an order. The chosen tab is held in the view model's isReservable
 * and mirrored into binding.isReservable. selectTab sets both and then getItems refreshes only the
 * visible list. Paging data flows from the view model into the two adapters, and each adapter's
 * load state drives the shared loading, empty and error flags only while its own tab is showing.
 * Reserve and start taps remember the tapped row in viewHolder so the response observers can
 * update that row's spinner and button text.
 */
package com.dorridex.bikerapp.presentation.reserveoffer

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
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.extensions.addOnTabSelectedListener
import com.dorridex.bikerapp.common.extensions.getLayoutInflater
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.common.util.event.reportSpentTimeOnScheduleOrderList
import com.dorridex.bikerapp.common.util.event.reportTapOnReservedOrderButtons
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.toError
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.repository.NotificationRepository
import com.dorridex.bikerapp.databinding.FragmentReserveListBinding
import com.dorridex.bikerapp.databinding.ViewReserveTabBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import loadstate.RetryLoadStateAdapter
import resources.StringResourceProvider

@AndroidEntryPoint
class ReserveListFragment : Hilt_ReserveListFragment<FragmentReserveListBinding, ReserveListViewModel>() {

    override val viewModel: ReserveListViewModel by viewModels()
    private val navArgs by navArgs<ReserveListFragmentArgs>()
    @Inject lateinit var notificationRepository: NotificationRepository
    /**
     * Detail taps open the order; accept taps start it. Each tap also logs an event carrying the
     * order id.
     */
    var reservedAdapter = ReservedOfferAdapter(
        onItemDetailClick = { order ->
            onDetailOrderClick(order)
            eventManager.reportTapOnReservedOrderButtons("tap on order details button", order.id)
        },
        onItemAcceptClick = { order, holder ->
            onAcceptOrder(order, holder)
            eventManager.reportTapOnReservedOrderButtons("tap on enabled start order button", order.id)
        }
    )
    /**
     * Here the callbacks also receive the item's position, which is logged with the order id and
     * the biker id.
     */
    var reservableAdapter = ReservableOfferAdapter(
        onItemDetailClick = { order, index ->
            onDetailOrderClick(order)
            EventReporter2.reportScheduleOrderList(eventManager, "tap on order details button", "position of item = $index", order.id, viewModel.prefs.bikerIdLong)
        },
        onItemAcceptClick = { order, holder, index ->
            onReserveOrder(order, holder)
            EventReporter2.reportScheduleOrderList(eventManager, "tap on reservation button", "position of item = $index", order.id, viewModel.prefs.bikerIdLong)
        }
    )

    /**
     * Row whose reserve or start button was tapped last. Each response observer casts it to its
     * own holder type, so a holder of the other type casts to null and no row changes.
     * onDestroyView clears it so it is not kept past the view.
     */
    var viewHolder: RecyclerView.ViewHolder? = null

    /**
     * Assigned in initTabLayout; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reservedTab: TabLayout.Tab
    lateinit var reservedTabBinding: ViewReserveTabBinding
    lateinit var reservableTab: TabLayout.Tab
    lateinit var reservableTabBinding: ViewReserveTabBinding

    override fun layout() = R.layout.fragment_reserve_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun hasFooterPanel() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { onNavigateUpClick() }
        initTabLayout()
        // The footer shows the append load state, and its retry asks the matching adapter to load
        // the failed page again.
        binding.reservableList.adapter = reservableAdapter.withLoadStateFooter(
            RetryLoadStateAdapter { reservableAdapter.retry() }
        )
        binding.reservedList.adapter = reservedAdapter.withLoadStateFooter(
            RetryLoadStateAdapter { reservedAdapter.retry() }
        )
    }

    override fun registerObservers() {
        registerListObservers()

        // The badge shows totalCount only for a success with a positive count, so loading, error
        // and zero all show "0"; a success with totalCount 12 shows "12".
        invoke(viewModel.getReservedResponse()) { response ->
            val totalCount = (response as? Resource.Success)?.data?.totalCount
            if (totalCount != null && totalCount > 0)
                reservedTabBinding.count = totalCount.toString()
            else reservedTabBinding.count = "0"
        }
        invoke(viewModel.getReservableResponse()) { response ->
            val totalCount = (response as? Resource.Success)?.data?.totalCount
            if (totalCount != null && totalCount > 0)
                reservableTabBinding.count = totalCount.toString()
            else
                reservableTabBinding.count = "0"
        }
        // The tapped row shows a spinner while the start request loads. Afterwards its button
        // reads start_request if the order's couldAccept is true, else pennding_to_start. A
        // success calls refreshAllReserveList.
        invoke(viewModel.startOrderResponse) { response ->
            val holder = viewHolder as? ReservedOfferViewHolder
            holder?.binding?.isLoading = response.isLoading()
            if (response.isLoading().not()) {
                holder?.binding?.run {
                    btnAccept?.text = if (order?.couldAccept == true) getString(R.string.start_request) else getString(R.string.pennding_to_start)
                }
            }
            if (response.isSuccess())
                viewModel.refreshAllReserveList()
        }
        // A null response counts as not loading, so the button text is reset to reserve_request.
        viewModel.getReserveOrderResponse().observe(this) { response ->
            val holder = viewHolder as? ReservableOfferViewHolder
            holder?.binding?.isLoading = response != null && response.isLoading()
            // The comparison with false also skips this when there is no matching holder.
            if (holder?.binding?.isLoading == false) {
                holder?.binding?.btnAccept?.text = getString(R.string.reserve_request)
            }
            if (response != null && response.isSuccess())
                viewModel.refreshAllReserveList()
        }
        // The safe call means no observer is attached when this method returns null.
        viewModel.getReserveOrderErrorEvent()?.observe(this) { error ->
            if (error != null) handleError(error)
        }
        invoke(viewModel.startOrderErrorEvent) { error ->
            if (error != null) handleError(error)
        }
        observeReservableState()
        observeReservedState()
        // Only cancel or update notifications for reserved orders reload, and only the list of the
        // visible tab.
        invoke(notificationRepository.notificationChannel) {
            if (it.type == NotificationType.RESERVED_ORDER_CANCEL || it.type == NotificationType.RESERVED_ORDER_UPDATE)
                getItems()
        }
    }

    private fun initTabLayout() {
        val context = binding.root.context
        reservedTabBinding = DataBindingUtil.inflate<ViewReserveTabBinding>(
            getLayoutInflater(context), R.layout.view_reserve_tab, null, false
        ).apply {
            title = context.getString(R.string.reserved)
            count = "0"
        }
        reservableTabBinding = DataBindingUtil.inflate<ViewReserveTabBinding>(
            getLayoutInflater(context), R.layout.view_reserve_tab, null, false
        ).apply {
            title = context.getString(R.string.reservable)
            count = "0"
        }
        reservedTab = binding.tabLayout.newTab().setCustomView(reservedTabBinding.root).setTag("RESERVED")
        reservableTab = binding.tabLayout.newTab().setCustomView(reservableTabBinding.root).setTag("RESERVABLE")
        binding.tabLayout.apply {
            addTab(reservableTab)
            addTab(reservedTab)
            addOnTabSelectedListener { tab -> tab?.let { selectTab(it) } }
        }
        // The nav argument sets the tab only when the view model has no choice yet, so a value
        // already stored there wins over the argument.
        if (viewModel.isReservable == null)
            viewModel.isReservable = navArgs.tabId == "RESERVABLE"
        // A null tab resolves to the reservable tab only when isReservable is true, and to the
        // reserved tab otherwise.
        selectTab(null)
    }

    // A null tab selects the tab matching the view model's current state
    private fun selectTab(tab: TabLayout.Tab?) {
        if (tab == null) {
            if (viewModel.isReservable == true) selectTab(reservableTab) else selectTab(reservedTab)
        }
        else {
            tab.select()
            // The tag set in initTabLayout is the only way the tab's kind is known here.
            viewModel.isReservable = tab.tag == "RESERVABLE"
            binding.isReservable = viewModel.isReservable == true
            // Must come after the binding update, because getItems reads binding.isReservable to
            // choose the list.
            getItems()
        }
    }

    private fun registerListObservers() {
        // Each collector runs in the fragment's lifecycleScope and passes every PagingData
        // emission to its adapter.
        lifecycleScope.launch {
            viewModel.reservedList.collect { pagingData ->
                reservedAdapter.submit(pagingData)
            }
        }
        lifecycleScope.launch {
            viewModel.reservableList.collect { pagingData ->
                reservableAdapter.submit(pagingData)
            }
        }
    }

    /**
     * distinctUntilChangedBy on refresh means only changes to the refresh state get here, and
     * append-only changes are dropped. A refresh error is reported even while the reserved tab is
     * hidden. The shared flags change only when the reserved tab is showing. isEmpty is true only
     * when append is NotLoading with endOfPaginationReached and the adapter holds zero items.
     */
    private fun observeReservedState() {
        reservedAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .asLiveData()
            .observe(this) { loadState ->
                val isAppendLoading = loadState.append
                val isRefreshError = loadState.refresh is LoadState.Error
                if (isRefreshError) handleError((loadState.refresh as LoadState.Error).error.toError(StringResourceProvider(requireContext())))
                if (binding.isReservable.not()) {
                    loading(loadState.refresh is LoadState.Loading)
                    binding.isEmpty =
                        isAppendLoading is LoadState.NotLoading &&
                            isAppendLoading.endOfPaginationReached &&
                            reservedAdapter.itemCount == 0
                    binding.isError = isRefreshError
                }
            }
    }

    /**
     * Same as observeReservedState, but for the reservable adapter, and the flags change only
     * while the reservable tab is showing.
     */
    private fun observeReservableState() {
        reservableAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .asLiveData()
            .observe(this) { loadState ->
                val isAppendLoading = loadState.append
                val isRefreshError = loadState.refresh is LoadState.Error
                if (isRefreshError) handleError((loadState.refresh as LoadState.Error).error.toError(StringResourceProvider(requireContext())))
                if (binding.isReservable) {
                    loading(loadState.refresh is LoadState.Loading)
                    binding.isEmpty =
                        isAppendLoading is LoadState.NotLoading &&
                            isAppendLoading.endOfPaginationReached &&
                            reservableAdapter.itemCount == 0
                    binding.isError = isRefreshError
                }
            }
    }

    /**
     * Calls refreshReservableList when the reservable tab is shown, else refreshReservedList.
     */
    fun getItems() {
        if (binding.isReservable)
            viewModel.refreshReservableList()
        else
            viewModel.refreshReservedList()
    }

    fun loading(isLoading: Boolean) {
        // Clearing isEmpty first means a refresh that is starting never shows the empty state. The
        // state observers set isEmpty again right after calling this.
        binding.isEmpty = false
        binding.isLoading = isLoading
    }

    private fun onNavigateUpClick() {
        hideKeyboard()
        router.navigateUp()
    }

    fun onOffersHintClick() {
        router.navigateToOfferListFragment()
    }

    /**
     * The holder is stored before the request so the reserve response observer can find the row.
     */
    fun onReserveOrder(order: OrderDetail, holder: ReservableOfferViewHolder) {
        viewHolder = holder
        viewModel.reserveOrder(order)
    }

    fun onAcceptOrder(order: OrderDetail, holder: RecyclerView.ViewHolder) {
        // The type is not checked here, so the start response observer updates the row only if
        // this holder is a ReservedOfferViewHolder.
        viewHolder = holder
        viewModel.startOrder(order)
    }

    fun onDetailOrderClick(order: OrderDetail) {
        // The order is stored in the view model before navigating to the detail screen.
        viewModel.setSelectedReserveOrder(order)
        navigate(ReserveListFragmentDirections.navigateReserveOfferToDetail())
    }

    override fun onDestroyView() {
        // Reports the time spent since onCreate before the view is torn down.
        eventManager.reportSpentTimeOnScheduleOrderList(spentTimeSinceOnCreate)
        viewHolder = null
        super.onDestroyView()
    }
}

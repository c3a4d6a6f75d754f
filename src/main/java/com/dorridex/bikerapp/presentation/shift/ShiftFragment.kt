/*
 * Runs the shift screen with two tabs: reservable slots grouped by calendar day, and a paged list
 * of accepted shifts. onViewCreated builds the tabs and adapters, wires the listeners and asks for
 * reservable shifts. registerObservers then moves view-model results into binding flags and
 * adapter sections. A reservation goes through a confirm sheet to viewModel.reserveShift; on
 * success the accepted tab is selected, and a load-state collector scrolls to
 * viewModel.reserveSlot before clearing it. A cancellation goes through the shared message sheet
 * to deleteShift, and on success the accepted list is collected again, while binding.isLoading
 * blocks taps during loads.
 */
package com.dorridex.bikerapp.presentation.shift

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.android.material.tabs.TabLayout
import com.dorridex.bikerapp.common.extensions.addOnTabSelectedListener
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.extensions.getLayoutInflater
import com.dorridex.bikerapp.common.extensions.smoothSnapToPosition
import com.dorridex.bikerapp.common.extensions.snackBarSuccess
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.shift.ReservableSlot
import com.dorridex.bikerapp.data.model.response.shift.ReservedShift
import com.dorridex.bikerapp.data.model.response.shift.confirmContent
import com.dorridex.bikerapp.databinding.FragmentShiftBinding
import com.dorridex.bikerapp.databinding.ViewReserveShiftTabBinding
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton
import com.dorridex.bikerapp.presentation.reservableconfirm.ReservableConfirmBottomSheet
import com.dorridex.bikerapp.presentation.shift.shiftarea.ShiftAreaBottomSheet
import com.valdetia.baraneh.extensions.hideKeyboard
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import dagger.hilt.android.AndroidEntryPoint
import resources.StringResourceProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import loadstate.RetryLoadStateAdapter
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities as DateFormatter

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ShiftFragment : Hilt_ShiftFragment<FragmentShiftBinding, ShiftFragmentVM>() {
    override val viewModel: ShiftFragmentVM by viewModels()

    lateinit var acceptedShiftTab: TabLayout.Tab
    lateinit var acceptedShiftTabBinding: ViewReserveShiftTabBinding
    private lateinit var reservableShiftAdapter: AppGenericAdapter
    private lateinit var calendarShiftAdapter: AppGenericAdapter
    /**
     * Null until the first reservable tap and replaced on every tap; the reserveShiftLiveData
     * observer shows loading on, and hides, only the latest sheet.
     */
    private var reservableConfirmSheet: ReservableConfirmBottomSheet? = null
    /**
     * Set each time a shift detail opens and read for that sheet's title.
     */
    private lateinit var selectedReservedShift: ReservedShift
    /**
     * Only a default instance; registerObservers replaces it with one whose callback fills
     * generalMessageBottomSheetAcceptedShiftObserver, and every shift detail reuses that one
     * instance.
     */
    private var generalMessageBottomSheet = GeneralMessageBottomSheet()
    /**
     * lateinit and set only from the sheet's constructor callback, so the deleteShiftLiveData
     * observer needs that callback to have run before it gets a Loading, Failure or Success.
     */
    private lateinit var generalMessageBottomSheetAcceptedShiftObserver: GeneralMessageBottomSheet
    lateinit var reservableShiftTab: TabLayout.Tab
    lateinit var reservableShiftTabBinding: ViewReserveShiftTabBinding
    /**
     * tabId decides whether onViewCreated switches to the accepted tab.
     */
    private val navArgs: ShiftFragmentArgs by navArgs()
    override fun hasFooterPanel(): Boolean = false
    override fun layout() = R.layout.fragment_shift

    /**
     * Builds a new sheet for the tapped slot; its callback gets the confirmed slot, starts the
     * request and stores the slot for the later scroll.
     */
    private fun showReservableConfirm(reservableSlot: ReservableSlot, position: Int) {
        reservableConfirmSheet =
            ReservableConfirmBottomSheet(reservableSlot) {
                viewModel.reserveShift(it)
                // Read by the accepted-list load-state collector in initUIListener, which scrolls
                // to this slot's id and then sets it back to null.
                viewModel.reserveSlot = it
            }
        reservableConfirmSheet?.show(childFragmentManager)
    }

    /**
     * Each provider is keyed by a view type and builds its cell; calendar cells report their new
     * index to onCalendarIndexChanged.
     */
    private fun initShiftAdapters() {
        calendarShiftAdapter = AppGenericAdapter().apply {
            providers[viewType(ShiftCalendarCell::class.java, false)] = { vg, _ ->
                ShiftCalendarCell(vg.context) {
                    onCalendarIndexChanged(it)
                }
            }
        }
        reservableShiftAdapter = AppGenericAdapter().apply {
            providers[viewType(ReservableShiftCell::class.java, false)] = { vg, _ ->
                ReservableShiftCell(vg.context) { reservableSlot, position ->
                    if (!binding.isLoading) {
                        showReservableConfirm(reservableSlot, position)
                    }
                }
            }
        }
        binding.reservableList.adapter = reservableShiftAdapter
        binding.calendarListView.adapter = calendarShiftAdapter
    }

    /**
     * Both tab views inflate the same layout and start with count "0"; the tags are what the tab
     * listener tells them apart by. Reservable is added first, so it sits at index 0 and accepted
     * at index 1, and the getTabAt(1) calls elsewhere rely on this order.
     */
    private fun initTabLayout() {
        // Matches the reservable tab, which is selected first.
        binding.isReservable = true
        val localContext = binding.root.context

        acceptedShiftTabBinding = DataBindingUtil.inflate<ViewReserveShiftTabBinding>(
            getLayoutInflater(localContext),
            R.layout.view_reserve_shift_tab,
            null,
            false,
        ).apply {
            title = localContext.getString(R.string.shift_accepted)
            count = "0"
        }

        reservableShiftTabBinding = DataBindingUtil.inflate<ViewReserveShiftTabBinding>(
            getLayoutInflater(localContext),
            R.layout.view_reserve_shift_tab,
            null,
            false,
        ).apply {
            title = localContext.getString(R.string.shift_reservable)
            count = "0"
        }
        acceptedShiftTab = with(binding) {
            tabLayout.newTab()
                .setCustomView(acceptedShiftTabBinding.root)
                .setTag(ACCEPTED_SHIFT)
        }

        reservableShiftTab = with(binding) {
            tabLayout.newTab()
                .setCustomView(reservableShiftTabBinding.root)
                .setTag(RESERVABLE_SHIFT)
        }
        reservableShiftTab.select()
        binding.tabLayout.addTab(reservableShiftTab)
        binding.tabLayout.addTab(acceptedShiftTab)
    }

    private fun initTabsAndAdapters() {
        initTabLayout()
        initShiftAdapters()
    }

    /**
     * Back navigation hides the keyboard first; a tab change resets the empty flag, logs the tap,
     * sets the mode and loads that tab's data.
     */
    private fun initUIListener() {
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            router.navigateUp()
        }
        binding.tabLayout.addOnTabSelectedListener {
            binding.isEmpty = false
            if (it?.tag == RESERVABLE_SHIFT) {
                EventReporter2.reportTapOnShiftTab(eventManager, "Available list", viewModel.prefs.bikerIdLong)
                // postValue stores the value on a later main-thread pass, so a read right after a
                // switch can still see the old mode.
                viewModel.isReservableLiveData.postValue(true)
                viewModel.getReservableShift()
            } else {
                EventReporter2.reportTapOnShiftTab(eventManager, "Accepted list", viewModel.prefs.bikerIdLong)
                viewModel.isReservableLiveData.postValue(false)
                // Each visit restarts the paging collection through collectAcceptedShift.
                collectAcceptedShift()
            }
        }

        // Mirrors the accepted refresh state into binding.isLoading; removed again in
        // onDestroyView.
        acceptedShiftAdapter.addLoadStateListener(acceptedLoadStateListener)
        // Once the accepted list has loaded, scroll to the slot that was just reserved
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on each load state until refresh is idle and a reserved slot is pending. Every
            // snapshot item whose slot id matches is snapped to; for example, id 42 at index 3
            // gives smoothSnapToPosition(3, 2000f).
            acceptedShiftAdapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.source.refresh is LoadState.NotLoading &&
                    loadStates.source.refresh !is LoadState.Loading &&
                    loadStates.source.refresh !is LoadState.Error &&
                    viewModel.reserveSlot != null
                ) {
                    acceptedShiftAdapter.snapshot().items.forEachIndexed { index, item ->
                        if (item.reservedSlot?.id == viewModel.reserveSlot?.id) {
                            binding.acceptedList.smoothSnapToPosition(index, SNAP_VELOCITY)
                        }
                    }
                    // Cleared even when no loaded item matched, so later loads never scroll.
                    viewModel.reserveSlot = null
                }
            }
        }
    }

    /**
     * Created with the fragment, so it already exists when initUIListener and onViewCreated use
     * it; item taps are ignored while loading.
     */
    private var acceptedShiftAdapter = AcceptedShiftListAdapter {
        if (!binding.isLoading) showAcceptedShiftDetail(it)
    }

    private val acceptedLoadStateListener: (CombinedLoadStates) -> Unit = {
        binding.isLoading = it.refresh is LoadState.Loading
    }

    /**
     * The current accepted-shift collection, kept so the next collectAcceptedShift can cancel it.
     */
    private var acceptedShiftJob: Job? = null

    /**
     * Fills the shared sheet for the tapped shift and logs the display. While the slot is in
     * progress only an "understood" button is shown; otherwise cancel is the main button and
     * "understood" is the second one.
     */
    private fun showAcceptedShiftDetail(reservedShift: ReservedShift) {
        with(generalMessageBottomSheet) {
            setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
            selectedReservedShift = reservedShift

            val cancelShiftBtn = BottomSheetButton.silver(R.string.shift_cancel) {
                // With no reserved slot or id, the lambda returns and nothing is deleted.
                deleteShift2(reservedShift.reservedSlot?.id ?: return@silver)
            }
            val understoodBtn = BottomSheetButton.blue(R.string.shift_understood) {
                dismissAllowingStateLoss()
            }

            // True only when checkTimeStatus returns TimeStatus.After for the slot's start and end
            // times.
            val isInProgress = DateFormatter.checkTimeStatus(
                reservedShift.reservedSlot?.startTime,
                reservedShift.reservedSlot?.endTime
            ) is DateFormatter.TimeStatus.After
            config(
                R.drawable.ic_shift_guarantee,
                title = selectedReservedShift.title,
                message = reservedShift.confirmContent(requireContext()),
                yesBtn = if (isInProgress) understoodBtn else cancelShiftBtn,
                noBtn = if (isInProgress.not()) understoodBtn else null,
            )
            show(childFragmentManager)
        }
        EventReporter2.reportDisplayShiftDetail(eventManager, viewModel.prefs.bikerIdLong)
    }

    /**
     * Publishes the index, then redraws every calendar cell.
     */
    private fun onCalendarIndexChanged(index: Int) {
        viewModel.calendarIndex.emit(index)
        calendarShiftAdapter.notifyDataSetChanged()
    }

    /**
     * Order: tabs and adapters, listeners, first reservable fetch, then the accepted adapter with
     * a footer whose retry calls acceptedShiftAdapter.retry(). Selecting index 1 fires the tab
     * listener, which starts the accepted collection.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabsAndAdapters()
        initUIListener()
        viewModel.getReservableShift()
        binding.acceptedList.adapter =
            acceptedShiftAdapter.withLoadStateFooter(footer = RetryLoadStateAdapter { acceptedShiftAdapter.retry() })
        if (navArgs.tabId == ACCEPTED_SHIFT) {
            binding.tabLayout.getTabAt(1)?.select()
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and lives on past the view, so the listener that writes
        // to binding is removed here.
        acceptedShiftAdapter.removeLoadStateListener(acceptedLoadStateListener)
        super.onDestroyView()
    }

    override fun registerObservers() = with(viewModel) {
        super.registerObservers()
        // isEmpty is reset to false on every resource, so only an empty Success sets it, and
        // isLoading follows each resource.
        invoke(availableShiftLiveData) { resource ->
            with(resource) {
                binding.isEmpty = false
                binding.isLoading = isLoading()
                if (this is Resource.Success) {
                    // Any success clears the error flag. An empty success also clears the
                    // calendar and shows the empty state.
                    if (data?.reservableShifts?.isNotEmpty() == true) {
                        binding.isError = false
                    } else {
                        calendarShiftAdapter.clearDataAndNotify()
                        binding.isError = false
                        binding.isEmpty = true
                    }
                }
                if (this is Resource.Failure) {
                    handleError(this.failure)
                    binding.isError = true
                }
            }
        }

        // Reservable sections are rebuilt for the current calendar index, using 0 when it has no
        // value, and the calendar sections are fully replaced by the new day list.
        invoke(dayList) { dayList ->
            val reservable = viewModel.getSlotPosition(viewModel.calendarIndex.value ?: 0)
            with(reservableShiftAdapter) {
                sections.clear()
                val reservableViewType = viewType(ReservableShiftCell::class.java, true)
                sections.addAll(
                    reservable.map { Section(reservableViewType, it, null) },
                )
                notifyDataSetChanged()
            }
            with(calendarShiftAdapter) {
                sections.clear()
                val calendarViewType = viewType(ShiftCalendarCell::class.java, true)
                sections.addAll(
                    dayList.map { Section(calendarViewType, it, null) },
                )
                notifyDataSetChanged()
            }
        }

        // The callback hands over the sheet instance that the delete observer drives.
        generalMessageBottomSheet = GeneralMessageBottomSheet { generalMessageBottomSheetAcceptedShiftObserver = it }

        invoke(deleteShiftLiveData) { resource ->
            if (resource is Resource.Loading) {
                generalMessageBottomSheetAcceptedShiftObserver.showLoading()
            }
            if (resource is Resource.Failure) {
                handleError(resource.failure)
                generalMessageBottomSheetAcceptedShiftObserver.hide()
                EventReporter2.reportTapOnCancelShift(eventManager, "Failed", viewModel.prefs.bikerIdLong)

            }
            if (resource is Resource.Success) {
                generalMessageBottomSheetAcceptedShiftObserver.hide()
                binding.root.snackBarSuccess(getString(R.string.shift_delete))
                // Reloads the accepted list so the cancelled shift drops out.
                collectAcceptedShift()
                EventReporter2.reportTapOnCancelShift(eventManager, "Success", viewModel.prefs.bikerIdLong)
            }
        }

        // Loading is matched by equality, the other states by type. Success switches to the
        // accepted tab, which starts a collection whose loads let the scroll collector find
        // reserveSlot.
        invoke(reserveShiftLiveData) { resource ->
            when {
                resource == Resource.Loading -> {
                    reservableConfirmSheet?.showLoading()
                }

                resource is Resource.Failure -> {
                    handleError(resource.failure)
                    reservableConfirmSheet?.hide()
                    EventReporter2.reportTapOnReserveShift(eventManager, "Failed", viewModel.prefs.bikerIdLong)

                }

                resource is Resource.Success -> {
                    reservableConfirmSheet?.hide()
                    binding.toolbar.snackBarSuccess(getString(R.string.shift_added))
                    binding.tabLayout.getTabAt(1)?.select()
                    EventReporter2.reportTapOnReserveShift(eventManager, "Success", viewModel.prefs.bikerIdLong)
                }
            }
        }

        // distinctUntilChangedBy lets this observer run only when the refresh state changes. For
        // example, refresh NotLoading with append NotLoading(endOfPaginationReached = true) and 0
        // items sets isEmpty to true on the accepted tab.
        acceptedShiftAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .asLiveData()
            .observe(viewLifecycleOwner) { loadStates ->
                val isAppendEndOfPagination = loadStates.append is LoadState.NotLoading &&
                    (loadStates.append as LoadState.NotLoading).endOfPaginationReached
                // Any refresh error is shown as a generic unknown error.
                val refreshStateError = loadStates.refresh is LoadState.Error
                if (refreshStateError) {
                    handleError(
                        Error.Unknown(
                            throwable = Throwable(getString(R.string.err_msg_unknown)),
                            stringResourceProvider = StringResourceProvider(requireContext()),
                        ),
                    )
                }
                // Flags change only in accepted mode; false is checked exactly, so a null mode
                // leaves them alone.
                if (viewModel.isReservableLiveData.value == false) {
                    binding.isEmpty = isAppendEndOfPagination && acceptedShiftAdapter.itemCount == 0
                    binding.isError = refreshStateError
                }
            }

        // Any emission refetches reservable shifts.
        invoke(shiftArea) {
            viewModel.getReservableShift()
        }
    }

    /**
     * Retries the current tab: true refetches reservable shifts, and false or null restarts the
     * accepted collection.
     */
    fun retryForFetchingData() {
        if (viewModel.isReservableLiveData.value == true) {
            viewModel.getReservableShift()
        } else {
            viewModel.reservedShifts
            collectAcceptedShift()
        }
    }

    fun showReservableFilter() {
        ShiftAreaBottomSheet().show(childFragmentManager)
    }

    /**
     * The result comes back through deleteShiftLiveData.
     */
    private fun deleteShift2(timeSlotId: Long) {
        viewModel.deleteShift(timeSlotId)
    }

    private fun collectAcceptedShift() {
        acceptedShiftJob?.cancel()
        // Uses the fragment's lifecycleScope rather than the view's, so it runs until the fragment
        // is destroyed or the next call cancels it; collectLatest submits each paging emission.
        acceptedShiftJob = lifecycleScope.launch {
            viewModel.reservedShifts.collectLatest {
                acceptedShiftAdapter.submit(it)
                acceptedShiftAdapter.notifyDataSetChanged()
            }
        }
    }
}

/**
 * Tab tags, also compared with navArgs.tabId; SNAP_VELOCITY is the speed passed to
 * smoothSnapToPosition.
 */
private const val ACCEPTED_SHIFT = "ACCEPTED"
private const val RESERVABLE_SHIFT = "RESERVABLE"
private const val SNAP_VELOCITY = 2000f

/*
 * Shows the offers held by the activity-scoped OfferVM in a RecyclerView and turns each accept tap
 * into a reserve, an accept or a simulated test accept. Every OffersState emission goes through
 * onOffersReceived, which diffs the old and new lists, replaces the adapter sections and then
 * posts updateScrollButton. updateScrollButton marks visible offers as seen and writes
 * scrollButtonVisible. That value is combined with the unseen count to show the scroll button and
 * badge. selectedPosition links an accept tap to the loading state that acceptButtonLoading later
 * clears when the view model's result observers fire.
 */
package com.dorridex.bikerapp.presentation.offer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.github.musichin.reactivelivedata.combineLatestWith
import com.valdetia.bikerapp.R
import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.common.util.offer.OffersState
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.databinding.FragmentOfferListBinding
import com.dorridex.bikerapp.presentation.ScreenTracked
import com.dorridex.bikerapp.presentation.offer.adapter.OfferListItem
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.MyDiffCallback
import com.valdetia.module.architecture.adapter.Section
import touch.BaseController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ScreenTracked
class OfferListFragment : Hilt_OfferListFragment<FragmentOfferListBinding, OfferVM>() {

    /**
     * Scoped to the activity, so offers and reserveOfferSelected are shared with the host and
     * survive this fragment.
     */
    override val viewModel by activityViewModels<OfferVM>()

    override val registerOnBackPressedDispatcher = true

    override fun layout() = R.layout.fragment_offer_list

    override fun hasFooterPanel() = false

    override fun onBackPressed() = true

    private val adapter = AppGenericAdapter()
    /**
     * Starts unlocked; locked is set true when a real accept or reserve starts and set false again
     * on failure, on reserve error, and when the list is rebuilt.
     */
    private val touchLocker = BaseController(false)
    /**
     * Holds whether items remain below the last visible one; it is null until updateScrollButton
     * first runs.
     */
    private val scrollButtonVisible = MutableLiveData<Boolean>()


    /**
     * Adapter position of the last tapped accept button; -1 means none, and acceptButtonLoading
     * ignores any out-of-range value.
     */
    private var selectedPosition: Int = -1


    private fun onOfferExpired(expiredOffer: Offer) {
        // Expired offers are ignored in this list.
    }


    private fun handleOfferItemClicks(offer: Offer, viewId: Int, position: Int) {
        when (viewId) {
            R.id.btn_accept -> {
                selectedPosition = position
                // Test offers never reach the view model's accept or reserve; they show loading
                // for 500 ms and are then removed from the list.
                if (offer.isTestOffer) {
                    CoroutineScope(Dispatchers.Main).launch {
                        acceptButtonLoading(true)
                        delay(500)
                        acceptButtonLoading(false)
                        viewModel.removeOffer(offer)
                    }
                } else {
                    touchLocker.locked = true
                    // Flagged on the order so that the rebind posted at the end of this branch
                    // draws the button as loading.
                    offer.order.acceptLoading = true
                    if (offer.order.isReservable) {
                        viewModel.reserveOffer(offer)
                    } else {
                        // Accepting needs a Context, so nothing is sent while the fragment is
                        // detached.
                        context?.let {
                            viewModel.acceptOffer(offer, OfferAcceptSource.OFFER_LIST, it)
                        }
                    }
                }
                // Posted so the item is refreshed after the RecyclerView finishes handling the
                // current touch.
                binding.listOffer.post { adapter.notifyItemChanged(position) }
            }
            else -> {
                viewModel.selectOffer(offer)
            }
        }
    }


    private fun initOffersList() {
        binding.listOffer.run {
            layoutManager = LinearLayoutManager(context)
            this@OfferListFragment.adapter.provider<OfferListItem> {
                OfferListItem(
                    context,
                    { viewId, offer, position -> handleOfferItemClicks(offer, viewId, position) },
                    { onOfferExpired(it) }
                )
            }

            // Cleared here because a recreated view must not inherit a lock left over from an
            // unfinished accept.
            touchLocker.locked = false
            addOnItemTouchListener(touchLocker)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The toolbar is marked selected whenever the list is not at its top.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        binding.linearToolbar.isSelected =
                            recyclerView.canScrollVertically(-1)
                        updateScrollButton()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView reports (0, 0) after a layout changes the visible range without
                    // scrolling, so the toolbar and button are also refreshed after data changes.
                    if (dx == 0 && dy == 0) {
                        binding.linearToolbar.isSelected =
                            recyclerView.canScrollVertically(-1)
                        updateScrollButton()
                    }
                }
            })

            this.adapter = this@OfferListFragment.adapter
        }
    }


    /**
     * Example: with 6 sections and lastVisible 3, offers 0 to 3 are marked seen and the button
     * shows because 3 < 5. With an empty list, lastVisible is -1 and -1 < -1 is false, so the
     * button hides.
     */
    private fun updateScrollButton() {
        (binding.listOffer.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            val sections = adapter.sections
            if (lastVisible >= 0) {
                (0..lastVisible).forEach {
                    // Sections whose data is not an Offer are skipped.
                    val offer = sections.getOrNull(it)?.data as? Offer
                    if (offer != null && !offer.isSeen) {
                        viewModel.setOfferSeen(offer)
                        EventReporter2.reportSeenItemsInOfferList(eventManager, it, viewModel.prefs.bikerIdLong)
                    }
                }
            }
            val newValue = lastVisible < sections.size - 1
            // Writing only on change avoids re-running the combined observer and its transition.
            if (newValue != scrollButtonVisible.value) {
                scrollButtonVisible.value = newValue
            }
        }
    }


    private fun onOffersReceived(offersBroadcast: OffersState?) {
        offersBroadcast ?: return
        offersBroadcast.offers.forEach { it.setDisplayed() }

        // The diff must be computed from the current sections before they are cleared; clearing
        // first would compare against an empty old list.
        val diffResult = DiffUtil.calculateDiff(
            MyDiffCallback(
                oldList = adapter.sections.map { it.data },
                newList = offersBroadcast.offers.toList()
            )
        )
        adapter.sections.clear()

        val offerViewType = adapter.viewType(OfferListItem::class.java, true)
        // Sections are rebuilt with one per offer, in the order received.
        adapter.sections.addAll(offersBroadcast.offers.map { Section(offerViewType, it, null) })

        // This is dispatched only after the new sections are in place, so the adapter binds the
        // new data.
        diffResult.dispatchUpdatesTo(adapter)

        // Posted so findLastVisibleItemPosition sees the layout that includes the new items.
        binding.listOffer.post { updateScrollButton() }
    }


    fun acceptButtonLoading(loading: Boolean) {
        if (selectedPosition >= 0 && selectedPosition < adapter.sections.size) {
            (adapter.sections[selectedPosition].data as Offer?)?.order?.acceptLoading = loading
            adapter.notifyItemChanged(selectedPosition)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        eventManager.newEvent("Page_Offering")
            .append("multi_offer_list")
            .append("Spent_time_on_multi_offer_list")
            .append(spentTimeSinceOnCreate)
            .report()
    }


    fun onHomeButtonClick() {
        router.navigateToDashboardFragment()
        EventReporter2.reportTapOnHomeInOfferList(eventManager, viewModel.prefs.bikerIdLong)
    }


    override fun onResume() {
        super.onResume()
        // An offer that was reserved earlier is dropped on return. If the list is then empty, the
        // router decides where offering navigation goes.
        viewModel.reserveOfferSelected?.let { viewModel.removeOffer(it) }
        if (adapter.sections.size == 0) {
            router.handleOfferingNavigation(null, 0)
        }
    }


    fun onScrollButtonClick() {
        try {
            // On an empty list the target is -1; any exception is caught and its stack trace
            // printed.
            binding.listOffer.smoothScrollToPosition(adapter.itemCount - 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOffersList()
    }


    @SuppressLint("SetTextI18n")
    override fun registerObservers() {
        super.registerObservers()
        viewModel.getOffers().observe(this, ::onOffersReceived)

        viewModel.apply {
            // A failure unlocks touches and shows a toast; the accept loading state is cleared for
            // both success and failure.
            acceptOfferLiveData {
                if (it is Resource.Failure) {
                    touchLocker.locked = false
                    handleErrorWithToast(it.failure)
                }
                acceptButtonLoading(false)
            }
            unseenOffersCountLiveData.combineLatestWith(scrollButtonVisible)
                .distinctUntilChanged()
                .observe(this@OfferListFragment) { (unseenCount, scrollButtonVisible) ->
                    val unseenCountPositive = unseenCount.coerceAtLeast(1)

                    binding.textUnseenBadge.text =
                        "${unseenCountPositive.coerceAtMost(9)}${if (unseenCountPositive > 9) "+" else ""}"
                    val showScrollButton = scrollButtonVisible ?: false
                    val badgeVisible = unseenCount > 0 && showScrollButton

                    // The visibility changes below slide in and out from the start edge.
                    TransitionManager.beginDelayedTransition(
                        binding.contraintOffers, Slide(Gravity.START)
                    )
                    binding.btnScroll.visibility = if (showScrollButton) View.VISIBLE else View.GONE
                    binding.textUnseenBadge.visibility = if (badgeVisible) View.VISIBLE else View.GONE
                }
            reserveOrderResponse?.observe(this@OfferListFragment) {
                if (it is Resource.Success) {
                    router.navigateToReserveList()
                }
            }
            // The lock is released for every emission, including null; the toast and loading reset
            // happen only for a non-null error.
            reserveOrderErrorEvent?.observe(this@OfferListFragment) {
                touchLocker.locked = false
                if (it != null) {
                    handleErrorWithToast(it)
                    acceptButtonLoading(false)
                }
            }
        }
    }
}

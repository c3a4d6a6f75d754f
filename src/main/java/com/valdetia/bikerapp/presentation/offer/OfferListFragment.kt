/*
 * Shows the awaiting offers from the shared offer view model as a list, lets the biker accept or
 * select one, and tracks which offers have come into view. Each offers broadcast replaces the
 * adapter's sections after a diff; then the list marks every offer up to the last visible row as
 * seen and records whether rows remain below. That scroll state is combined with the unseen count
 * to show the scroll button and badge. A touch interceptor is turned on when an accept starts and
 * off again when the accept fails.
 */
package com.valdetia.bikerapp.presentation.offer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.github.musichin.reactivelivedata.combineLatestWith
import com.valdetia.baraneh.analytics.AnalyticsEvent
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.OfferAcceptSource
import com.valdetia.bikerapp.common.util.event.logOfferListShown
import com.valdetia.bikerapp.common.util.event.logOfferSeen
import com.valdetia.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.util.offer.OffersBroadcast
import com.valdetia.bikerapp.common.widget.TouchInterceptor
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.databinding.FragmentOfferListBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.presentation.ShowNavigationBar
import com.valdetia.bikerapp.presentation.offer.adapter.OfferListItem
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.MyDiffCallback
import com.valdetia.module.architecture.adapter.Section

@ShowNavigationBar
class OfferListFragment :
	BikerBaseFragment<FragmentOfferListBinding, OfferVM>(){


    // Shared with the hosting activity.
    override val viewModel: OfferVM by activityViewModels()

    /**
     * Rows are sections whose data is the Offer; onOffersReceived replaces them and
     * updateScrollDownState reads them by position.
     */
    private val adapter = AppGenericAdapter()
    /**
     * Only an accept click enables it, and only initOffersList or a failed accept result disables
     * it.
     */
    private val touchInterceptor = TouchInterceptor(false)

    /**
     * True while rows remain below the last visible one; written only by updateScrollDownState,
     * and only when the value changes.
     */
    private val scrollDownState = MutableLiveData<Boolean>()

    /**
     * The accept button starts an accept from the list source; a click on any other view of the
     * row selects the offer instead.
     */
    private fun handleOfferClick(offer: Offer, viewId: Int) {
        when (viewId) {
            R.id.btn_accept -> {
                touchInterceptor.isEnabled = true
                viewModel.acceptOffer(offer, OfferAcceptSource.OFFER_LIST)
            }
            else -> {
                viewModel.selectOffer2(offer)
            }
        }
    }





	override fun layout(): Int = R.layout.fragment_offer_list

    private fun initOffersList() {
        with(binding.listOffer) {
            layoutManager = LinearLayoutManager(context)
            // Registers the row factory for the OfferListItem view type; the row reports (viewId,
            // offer), which is reordered for handleOfferClick.
            this@OfferListFragment.adapter.providers.put(
                this@OfferListFragment.adapter.viewType(OfferListItem::class.java, isUnique = false),
                { _: ViewGroup, _: Int ->
                    OfferListItem(
                        context,
                        { viewId, offer -> handleOfferClick(offer, viewId) }
                    ) { offer->
                        onOfferExpired(offer)
                    }
                }
            )

            touchInterceptor.isEnabled = false
            addOnItemTouchListener(touchInterceptor)

            addOnScrollListener(ItemVisibilityListener(this, this@OfferListFragment))

            this.adapter = this@OfferListFragment.adapter
        }
    }

  

    

    private fun onOfferExpired(expiredOffer: Offer) {
        // Expired offers need no handling in the list.
    }

    private fun updateScrollDownState() {
        val layoutManager = binding.listOffer.layoutManager as? LinearLayoutManager

        layoutManager?.also {
            val lastVisiblePos = it.findLastVisibleItemPosition()
            val sections = adapter.sections
            // Every offer from the top through the last visible row counts as seen, so rows passed
            // by a fast scroll are marked too; a position of -1 skips the loop.
            if (lastVisiblePos >= 0) {
                for (i in 0..lastVisiblePos) {
                    val offer = sections.getOrNull(i)?.data as? Offer
                    if (offer != null && !offer.isSeen) {
                        viewModel.setOfferSeen2(offer)
                        eventBus.logOfferSeen(i)
                    }
                }
            }
            // With 5 offers and row 2 last visible, 2 < 4 gives true; with row 4 visible it gives
            // false, and an empty list gives -1 < -1, false.
            val scrollDownState = lastVisiblePos < sections.lastIndex
            if (scrollDownState != this.scrollDownState.value) {
                this.scrollDownState.value = scrollDownState
            }
        }
    }

    private fun onOffersReceived(offersBroadcast: OffersBroadcast?) {

        // A null broadcast leaves the list unchanged.
        offersBroadcast?.also {
            val offers = it.getOffers()
			offers.forEach {offer->
				offer.setDisplayed()
			}

            // The old data must be taken before the sections are cleared, since the diff compares
            // old against new.
            val oldValue = adapter.sections.map { it.data }
            val newValue = offers.toList()
            val diffResult = DiffUtil.calculateDiff(MyDiffCallback(oldValue, newValue))

            with(adapter.sections) {
                clear()
                val viewType = adapter.viewType(OfferListItem::class.java, isUnique = true)
                addAll(offers.map { item -> Section<Any>(viewType, item, null) })
            }

            diffResult.dispatchUpdatesTo(adapter)
            // Posting runs the check on a later pass of the main thread, after the diff updates
            // have been dispatched to the adapter.
            binding.listOffer.post { updateScrollDownState() }
        }
    }

    fun onPageShown() {
        router.onOfferListShown()

        eventBus.logOfferListShown()
    }

    fun scrollToBottom() {
        try {
            binding.listOffer.smoothScrollToPosition(adapter.itemCount - 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override val registerOnBackPressedDispatcher: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOffersList()


    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun isFeatureEnabled(): Boolean = false

    /**
     * Sends the time spent on this screen as the event value, tagged with the two labels from the
     * companion object.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnalyticsEvent("Page_Offering").apply {
            addLabel(VALUE_SCREEN_OFFERING_MULTI)
            addLabel(VALUE_ELAPSED_TIME)
            setValue(elapsedSeconds)
            send()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun registerObservers() {
        super.registerObservers()

        viewModel.getAwaitingOffer2().observe(this, ::onOffersReceived)

        invoke(viewModel.acceptEvent) { resource ->
            when (resource) {
                is Resource.Success -> Unit
                is Resource.Failure -> {
                    // Turning the interceptor off here is what releases the list after a failed
                    // accept; success leaves it on.
                    touchInterceptor.isEnabled = false
                    showToastError(resource.failure)
                }
            }
        }

        // The badge and the scroll button show only while more offers lie below the visible ones.
        viewModel.getUnseenOffersCount2().combineLatestWith(scrollDownState)
            .distinctUntilChanged()
            .observe(this, Observer { (unseenOffersCount, scrollDown) ->
                val countText = unseenOffersCount.coerceAtLeast(1).also {
                    // The badge text clamps the count to 1..9 with a plus beyond nine: 12 shows
                    // "9+", 3 shows "3".
                    binding.textUnseenBadge.apply {
                        text = "${it.coerceAtMost(9)}" + if (it > 9) "+" else ""
                    }
                }
                val isScrollDown = (scrollDown == true) && unseenOffersCount > 0

                Slide(Gravity.START).also { transition ->
                    TransitionManager.beginDelayedTransition(
                        binding.contraintOffers,
                        transition
                    )
                }

                binding.btnScroll.apply {
                    // The button follows scroll state alone, while the badge also needs at least
                    // one unseen offer.
                    isVisible = scrollDown == true
                }
                binding.textUnseenBadge.apply {
                    isVisible = unseenOffersCount > 0 && isScrollDown
                } })

    }

    private companion object {
        const val VALUE_SCREEN_OFFERING_MULTI = "multi_offer_list"
        const val VALUE_ELAPSED_TIME = "Spent_time_on_multi_offer_list"
    }
}

/*
 * Shows ride offers from the offer repository as pages in a horizontal pager, with a button on
 * each side that previews the neighbouring offer and jumps to it. Once dependencies are injected,
 * attaching to a window subscribes to the offer list and to reserve-order errors. Each new offer
 * state rebuilds the adapter sections on a posted frame and then rebinds the side buttons.
 * Accepting an offer marks it as loading, refreshes its page and hands the offer to the current
 * offer mode, whose callbacks clear the flag. Measuring sizes the pager to its tallest page,
 * within a cap, and grows the container by the same amount.
 */
package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2Helper
import com.google.android.material.textview.MaterialTextView
import com.dorridex.bikerapp.common.extensions.colorFromAttr
import com.dorridex.bikerapp.common.extensions.toast
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.DpConverter
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.common.util.offer.OffersState
import com.dorridex.bikerapp.common.util.setOfferMeta
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.data.repository.ReserveOrderRepository
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.support.util.HttpImageGetter
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.view_floating_in_ride_offering.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Also acts as a coroutine scope on the main dispatcher, and implements a one-shot forced measure
 * that bypasses the custom pager sizing.
 */
class FloatingInRideOfferingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), CoroutineScope, ForceMeasurable {
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Delegates to the private main-thread scope, so coroutines launched on this view run on the
     * UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * A one-shot flag set by forceMeasure; the next onMeasure clears it and does a single plain
     * measure.
     */
    override var isForceMeasure = false

    /**
     * Supplies configHeightPx, which onMeasure scales by the offering height ratio to cap page
     * heights.
     */
    private val offerConfig = DpConverter(context)

    lateinit var eventManager: EventManager

    lateinit var offerRepository: OfferRepository

    lateinit var orderRepository: OrderRepository

    lateinit var reserveOrderRepo: ReserveOrderRepository

    lateinit var prefs: AppPreferences

    private var adapter: AppGenericAdapter

    /**
     * Shared by all pages and overwritten by whichever view provider ran last, so every accept
     * goes through the mode of the most recently created page view.
     */
    private var offerMode: InRideOffer = InRideOffer.Normal

    private val offersObserver =
        Observer<OffersState> {
            onOffersChanged(it)
        }

    private val errorObserver = Observer<Error?> {
        showError(context, it)
    }
    /**
     * Set around the nested measure calls in onMeasure, so that those calls take the plain super
     * path and do not recurse into the sizing logic.
     */
    var isMeasureInternal: Boolean = false
    /**
     * Must run before the view is attached, because the attach and detach hooks and the pooling
     * provider read these lateinit fields and would throw if they were unset.
     */
    fun injectDependencies(
        offerRepository: OfferRepository,
        reserveOrderRepo: ReserveOrderRepository,
        eventManager: EventManager,
        prefs: AppPreferences,
        orderRepository: OrderRepository
    ) {
        this.offerRepository = offerRepository
        this.reserveOrderRepo = reserveOrderRepo
        this.eventManager = eventManager
        this.prefs = prefs
        this.orderRepository = orderRepository
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not lifecycle-bound, so each observer added here must be removed in
        // onDetachedFromWindow.
        offerRepository.offersLiveData.observeForever(offersObserver)
        reserveOrderRepo.reserveOrderError.observeForever(errorObserver)
    }

    override fun onDetachedFromWindow() {
        offerRepository.offersLiveData.removeObserver(offersObserver)
        reserveOrderRepo.reserveOrderError.removeObserver(errorObserver)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isForceMeasure) {
            isForceMeasure = false
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        if (isMeasureInternal) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Pass 1: collapse the pager to a minimal height
        val pager = viewPager
        val lp = pager.layoutParams
        // Collapsing the pager first lets the next container measure reflect only the content
        // around it.
        lp.height = 10
        pager.layoutParams = lp

        pager.measure(
            MeasureSpec.makeMeasureSpec(pager.measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(10, MeasureSpec.EXACTLY)
        )

        // Pass 2: measure the whole view around the collapsed pager
        isMeasureInternal = true
        // This re-enters onMeasure; isMeasureInternal sends that call straight to super.onMeasure.
        measure(widthMeasureSpec, heightMeasureSpec)
        isMeasureInternal = false

        val pagerMeasuredHeight = pager.measuredHeight
        val totalContainerHeight = measuredHeight

        var intrinsicHeight = pagerMeasuredHeight
        // A ViewPager2's first child is its internal RecyclerView, whose children are the attached
        // pages.
        val recycler = pager.getChildAt(0) as? ViewGroup
        if (recycler != null) {
            for (child in recycler.children) {
                // Measure child with the height allowed by the rest of the container
                child.measure(
                    MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(
                        maxOf(0, (offerConfig.configHeightPx * OfferingLimits.getMaxOfferingHeightRatio(this)).toInt() - maxOf(0, totalContainerHeight - pagerMeasuredHeight)),
                        MeasureSpec.AT_MOST
                    )
                )
                // Starts from the collapsed height of 10, so the pager never ends up shorter than
                // that. If there is no recycler, it stays at 10.
                intrinsicHeight = maxOf(intrinsicHeight, child.measuredHeight)
            }

            // Constrain all children to the calculated intrinsic height so they match the content height
            for (child in recycler.children) {
                // Re-measuring every page at the same exact height keeps all pages equally tall,
                // even short ones.
                child.measure(
                    MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(intrinsicHeight, MeasureSpec.EXACTLY)
                )
            }
        }

        // Restore and resize
        val lp2 = pager.layoutParams
        lp2.height = intrinsicHeight
        pager.layoutParams = lp2

        // Final pass: measure again with the resized pager
        pager.measure(
            MeasureSpec.makeMeasureSpec(pager.measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(intrinsicHeight, MeasureSpec.EXACTLY)
        )
        isMeasureInternal = true
        measure(widthMeasureSpec, heightMeasureSpec)
        isMeasureInternal = false

        // Final container height
        val totalHeight = totalContainerHeight + (intrinsicHeight - pagerMeasuredHeight)
        setMeasuredDimension(measuredWidth, totalHeight)
    }

    private fun showError(context: Context, error: Error?) {
        // A null error is ignored. Otherwise its message is toasted in the theme's error colours
        // with an info icon.
        error?.let {
            toast(
                it.message,
                context.colorFromAttr(androidx.appcompat.R.attr.colorError),
                context.colorFromAttr(com.google.android.material.R.attr.colorOnError),
                AppCompatResources.getDrawable(context, R.drawable.box_ic_info_black)!!,
                55
            )
        }
    }

    init {
        adapter = AppGenericAdapter().apply {
            // Factory for plain offer pages; creating one switches offerMode to Normal.
            providers[viewType(InRideOfferView::class.java, false)] = { parent, _ ->
                val context = parent.context
                offerMode = InRideOffer.Normal
                InRideOfferView(context, { v, position, offer, adapterPosition ->
                    offer.order.acceptLoading = true
                    // The change notification is posted so that it runs after the current click
                    // callback finishes, rather than while the adapter is inside it.
                    viewPager.post {
                        this@apply.notifyItemChanged(adapterPosition)
                    }
                    // Both the success and error callbacks call acceptButtonLoading with its
                    // default of false, so the spinner clears either way.
                    offerMode.onAccept(
                        v, position, offer,
                        onSuccess = { acceptButtonLoading(adapterPosition) },
                        onError = { acceptButtonLoading(adapterPosition) })
                })
            }

            // Factory for package-pooling pages; it sets offerMode to PackagePooling and passes
            // the total delivery fare, which is 0 when it has no value yet.
            providers[viewType(InRideOfferPackagePoolingView::class.java, false)] = {
                    parent,
                    _ ->
                val context = parent.context
                offerMode = InRideOffer.PackagePooling
                InRideOfferPackagePoolingView(context,
                    totalIncome = orderRepository.totalBikerDeliveryFare.value ?: 0L,
                    onAccept = { v, position, offer, adapterPosition ->
                    offer.order.acceptLoading = true
                    viewPager.post {
                        this@apply.notifyItemChanged(adapterPosition)
                    }
                    offerMode.onAccept(
                        v, position, offer,
                        onSuccess = { acceptButtonLoading(adapterPosition) },
                        onError = { acceptButtonLoading(adapterPosition) })
                })
            }
        }
        // Inflation must happen before any synthetic view reference such as viewPager is touched.
        inflate(context, R.layout.view_floating_in_ride_offering, this)
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateButtons()
            }
        })

        // Keeping a large number of pages attached means the recycler children iterated in
        // onMeasure include nearly all offers, not just the visible one.
        viewPager.offscreenPageLimit = 100
        viewPager.setPageTransformer(CompositePageTransformer().apply {
            addTransformer { page, position ->
                val scale = 0.85f + (1 - kotlin.math.abs(position)) * 0.15f
                page.scaleY = scale
                // This shifts the page down by half the height it lost, so its bottom stays in
                // line. For example, a 400 px page at 0.85 scale moves down 30 px.
                val offset = (page.measuredHeight * (1 - scale)) / 2
                page.translationY = offset
            }
        })

        rightOfferBtnRoot.setOnClickListener {
            // The right button goes to the previous item, matching updateButtons, which binds it
            // to current − 1.
            viewPager.currentItem = viewPager.currentItem - 1
        }
        leftOfferBtnRoot.setOnClickListener {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    private fun onOffersChanged(offers: OffersState) {
        // The list is rebuilt on a later frame, and the buttons are bound right after it on the
        // new sections.
        viewPager.post {
            populateOffers(offers)
            updateButtons()
        }
        ViewPager2Helper.simulatedMove(viewPager)
    }

    /**
     * Every offer is added with the plain offer view type, and the adapter is told about each
     * insertion one at a time.
     */
    private fun populateOffers(offers: OffersState) {
        adapter.clearDataAndNotify()
        offers.offers.forEach {
            adapter.apply {
                sections.add(
                    Section(viewType(InRideOfferView::class.java, true), it, null)
                )
                notifyItemInserted(sections.size - 1)
            }
        }
    }

    private fun bindOfferButton(
        position: Int,
        offerButton: ConstraintLayout,
        offerAmount: MaterialTextView
    ) {
        // getOrNull makes an out-of-range neighbour, such as before the first or after the last
        // page, resolve to null and hide the button.
        val offer = adapter.sections.getOrNull(position)?.data as? Offer

        // Show the button only if there's a next or previous offer
        offerButton.visibility = if (offer != null) View.VISIBLE else View.GONE
        val offerMeta = offer?.order?.priceMeta
        offerButton.setOfferMeta(
            metadata = offerMeta,
            defaultDrawable = null
        )

        // The price is rendered as HTML with remote images loaded into the same text view. The
        // text becomes null when there is no offer or price.
        offerAmount.text =
            offer?.order?.offerRidePrice?.let {
                HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    HttpImageGetter(offerAmount),
                    null
                )
            }
    }

    fun acceptButtonLoading(position: Int, loading: Boolean = false) {
        // An index that is out of range, for example after the list was rebuilt, is ignored.
        if (position !in adapter.sections.indices) return

        val section = adapter.sections[position]
        val offer = section?.data as? Offer
        offer?.order?.acceptLoading = loading

        viewPager.post {
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Binds the right button to the previous offer and the left button to the next one, relative
     * to the current page.
     */
    fun updateButtons() {
        val current = viewPager.currentItem

        bindOfferButton(
            current - 1,
            rightOfferBtnRoot,
            rightOfferAmount
        )
        bindOfferButton(
            current + 1,
            leftOfferBtnRoot,
            leftOfferAmount
        )
        // Layout is requested because a button's visibility, and therefore the view's height, may
        // have changed.
        requestLayout()
    }

    /**
     * Makes the next onMeasure skip the multi-pass pager sizing and do a single plain measure,
     * then redraws.
     */
    override fun forceMeasure() {
        isForceMeasure = true
        requestLayout()
        invalidate()
    }

    /**
     * Returns null when the pager has no offers or its current item has no matching section.
     */
    fun getCurrentOffer(): Offer? {
        val currentPosition = viewPager.currentItem
        return adapter.sections.getOrNull(currentPosition)?.data as? Offer
    }
}

/*
 * Shows the current in-ride offers from OfferRepository in a ViewPager2 carousel that floats over
 * other content, and lets the user accept an offer or step to a neighbouring one. While the view
 * is attached, it observes the repository's offer LiveData. Each update diffs the old page data
 * against the new offers, swaps the adapter sections, and refreshes the side buttons that show the
 * neighbouring fares. Accepting runs on a Main-dispatcher scope and then shows a snackbar on
 * failure or logs an event on success. onMeasure sizes the pager to its tallest page, capped by a
 * share of screen height, and uses measureInternal to make nested measure calls take the plain
 * path.
 */
package com.valdetia.bikerapp.common.view.floating.inrideoffering

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2Helper
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.OfferAcceptSource
import com.valdetia.bikerapp.common.extensions.BitmapUtils
import com.valdetia.bikerapp.common.extensions.showSnackBar
import com.valdetia.bikerapp.common.util.DimensionUtils
import com.valdetia.bikerapp.common.util.setFareText
import com.valdetia.bikerapp.common.util.setPriceMetaToParent
import com.valdetia.bikerapp.common.util.event.EventLogger
import com.valdetia.bikerapp.common.util.event.EventManager
import com.valdetia.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.util.offer.OfferList
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.MyDiffCallback
import com.valdetia.module.architecture.adapter.Section
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.view_floating_in_ride_offering.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.KoinContextHandler

class FloatingInRideOfferingView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), CoroutineScope, FloatingOverlay {
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  /**
   * Sets forceMeasure so the next onMeasure skips the pager sizing pass and does a single plain
   * RelativeLayout measure.
   */
  override fun refresh() {
    forceMeasure = true
    requestLayout()
    invalidate()
  }

  override var forceMeasure: Boolean = false
  /**
   * True only around the nested measure() calls inside onMeasure, so that re-entrant call measures
   * normally instead of recursing into the sizing logic.
   */
  var measureInternal = false
  private val eventManager: EventManager by lazy { KoinContextHandler.get().get<EventManager>() }
  private val offerRepository: OfferRepository by lazy {
    KoinContextHandler.get().get<OfferRepository>()
  }
  private val offersObserver = Observer<OfferList> { offerList ->
    mAdapter.apply {
      val offers = offerList.offers
      // The old list is read from sections before they are cleared, so the diff must be built
      // first.
      val diffCallback = MyDiffCallback(sections.map { it.data }, offers.toList())
      val diffResult = DiffUtil.calculateDiff(diffCallback)
      sections.clear()
      val viewType = viewType(InRideOfferView::class.java, true)
      sections.addAll(offers.map { Section(viewType, it, null) })
      // Dispatched after the sections are replaced, so the adapter reads the new data when
      // notified.
      diffResult.dispatchUpdatesTo(this)
    }
    updateOfferButtons()
    ViewPager2Helper.simulatedMove(viewPager)

  }
  /**
   * The scope runs on Main, so the accept result and the snackbar are handled on the UI thread.
   * coroutineContext delegates here.
   */
  private val scope = CoroutineScope(Dispatchers.Main)
  var mAdapter: AppGenericAdapter

  val currentOffer: Offer?
    get() {
      val currentItem = viewPager.currentItem
      // This is null when there are no sections, when the index is out of range, or when the data
      // is not an Offer.
      return mAdapter.sections.getOrNull(currentItem)?.data as? Offer
    }


  init {
    mAdapter = AppGenericAdapter().apply {
      provider { ctx: Context ->
        InRideOfferView(ctx, { offerView: InRideOfferView, _: Int, offer: Offer ->
          launch {
            // acceptOffer is awaited inside this view's scope. Only Failure and Success are
            // handled.
            when (val resource = offerRepository.acceptOffer(
              offer, OfferAcceptSource.IN_RIDE_OFFERING
            )) {
              is Resource.Failure -> {
                showSnackBar(
                  this@FloatingInRideOfferingView, resource.failure.message, BitmapUtils.getColorFromAttr(
                    context,
                    R.attr.colorError
                  ), BitmapUtils.getColorFromAttr(
                    context, R.attr.colorOnError
                  ), AppCompatResources.getDrawable(
                    context, R.drawable.box_ic_info_black
                  )!!, 55
                )
              }
              is Resource.Success<*> -> {
                EventLogger.sendOfferAcceptedEvent(
                  eventManager, offer.orderId
                )
              }
            }
          }
        })
      }
    }


    inflate(
      context, R.layout.view_floating_in_ride_offering, this
    )

    viewPager.adapter = mAdapter
    viewPager.registerOnPageChangeCallback(OfferPageChangeCallback(this))
    // This keeps up to 100 pages on each side attached, so onMeasure can reach them as children of
    // the pager's inner view and size to the tallest.
    viewPager.offscreenPageLimit = 100

    CompositePageTransformer().apply {
      this.addTransformer(OfferPageTransformer(viewPager))
      viewPager.setPageTransformer(
        this
      )
    }

    // The right button goes to the previous index, which matches updateOfferButtons taking
    // rightOffer from currentItem - 1.
    rightOfferBtnRoot.setOnClickListener(object : OnClickListener {
      override fun onClick(v: View?) {
        viewPager.setCurrentItem(
          viewPager.currentItem - 1
        )
      }
    })
    leftOfferBtnRoot.setOnClickListener(object : OnClickListener {
      override fun onClick(v: View?) {
        viewPager.setCurrentItem(
          viewPager.currentItem + 1
        )
      }
    })
  }


  /**
   * Each side button is hidden when there is no neighbour, and the fare falls back to 0. For
   * example, with 3 offers on page 0, right is hidden and left shows offer 1.
   */
  fun updateOfferButtons() {
    val currentItem = viewPager.currentItem
    val rightOffer = mAdapter.sections?.getOrNull(currentItem - 1)?.data as? Offer
    rightOfferBtnRoot.isVisible = rightOffer != null
    rightOfferBtnRoot.setPriceMetaToParent(rightOffer?.order?.priceMeta, null, true)
    rightOfferAmount.setFareText(rightOffer?.order?.bikerDeliveryFareAndIncentive?.toInt() ?: 0)
    val leftOffer = mAdapter.sections?.getOrNull(currentItem + 1)?.data as? Offer
    leftOfferBtnRoot.isVisible = leftOffer != null
    leftOfferBtnRoot.setPriceMetaToParent(leftOffer?.order?.priceMeta, null, true)
    leftOfferAmount.setFareText(leftOffer?.order?.bikerDeliveryFareAndIncentive?.toInt() ?: 0)
    this.requestLayout()
  }


  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    offerRepository.offersLiveData.observeForever(offersObserver)
  }

  override fun onDetachedFromWindow() {
    offerRepository.offersLiveData.removeObserver(offersObserver)
    super.onDetachedFromWindow()
  }

  /**
   * There are three paths: a forced plain measure, the plain nested measure, and the full sizing
   * pass below.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (forceMeasure) {
      forceMeasure = false
      super.onMeasure(
        widthMeasureSpec, heightMeasureSpec
      )
    } else if (measureInternal) {
      super.onMeasure(
        widthMeasureSpec, heightMeasureSpec
      )

    } else {
      //hack to make the view pager measure at the max height of its elements
      viewPager.apply {
        // The pager is shrunk to 10 px, so measuring the whole view gives the height of everything
        // else plus that 10 px.
        layoutParams = layoutParams.apply { height = 10 }
        measure(
          MeasureSpec.makeMeasureSpec(viewPager.measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(10, MeasureSpec.EXACTLY)
        )


        measureInternal = true
        this@FloatingInRideOfferingView.measure(
          widthMeasureSpec, heightMeasureSpec
        )
        measureInternal = false

      }
      //end of hack
      val initialViewPagerHeight = viewPager.measuredHeight
      var viewPagerHeight = initialViewPagerHeight

      // h is the total height with the 10 px pager, so h - initialViewPagerHeight is the space the
      // other children use.
      val h = measuredHeight
      if (viewPager.childCount > 0) {
        (viewPager.getChildAt(0) as? ViewGroup)?.children?.forEach { child ->
          child.measure(
            MeasureSpec.makeMeasureSpec(
              child.measuredWidth, MeasureSpec.EXACTLY
            ),

            MeasureSpec.makeMeasureSpec(
              ((DimensionUtils.getScreenHeight() * DimensionScaler.getMaxHeightRatio(this)).toInt() - 0.coerceAtLeast(h - initialViewPagerHeight)).coerceAtLeast(0),
              MeasureSpec.AT_MOST
            )

          )
          // This keeps the largest page height, never less than the initial 10 px.
          viewPagerHeight =
            viewPagerHeight.coerceAtLeast(child.measuredHeight)
        }
        (viewPager.getChildAt(0) as? ViewGroup)?.children?.forEach { child ->
          child.measure(
            MeasureSpec.makeMeasureSpec(
              child.measuredWidth, MeasureSpec.EXACTLY
            ),

            MeasureSpec.makeMeasureSpec(
              viewPagerHeight,
              MeasureSpec.EXACTLY
            )

          )
        }
      }
      viewPager.apply {
        layoutParams = layoutParams.apply { height = viewPagerHeight }
        measure(
          MeasureSpec.makeMeasureSpec(viewPager.measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(viewPagerHeight, MeasureSpec.EXACTLY)
        )


        // The whole layout is measured again with the final pager height so the other children lay
        // out around it.
        measureInternal = true
        this@FloatingInRideOfferingView.measure(
          widthMeasureSpec, heightMeasureSpec
        )
        measureInternal = false

      }
      // The pager's growth is added to h. In the example above, with a tallest page of 500: 310 +
      // 490 = 800.
      this.setMeasuredDimension(
        measuredWidth, h + (viewPagerHeight - initialViewPagerHeight)
      )
    }
  }

}

/*
 * Floating overlay card that shows one Offer, fills its parent once attached, and reports accept,
 * card taps and items taps to the constructor callbacks. onBind stores the offer in the data
 * binding, flags the last terminal and refills a terminal list adapter that is attached to the
 * terminals container. Accept events arrive through AcceptButton.Callback: a change forces one
 * plain measure pass, and a confirm passes the button id and the offer to onAccept. When the
 * height is not exact, onMeasure measures twice so the terminals scroll view fits the available
 * height, with isForceMeasure and isMeasureInternal choosing which path runs.
 */
package com.valdetia.bikerapp.common.view.floating.inrideoffering

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.valdetia.baraneh.util.safeLet
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.attachAdapter
import com.valdetia.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.OfferMeta
import com.valdetia.bikerapp.databinding.ViewInRideOfferBinding
import com.valdetia.boxuikit.widget.button.AcceptButton
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.GenericAdapterView
import com.valdetia.module.architecture.adapter.Section
import kotlin.math.min

@SuppressLint("ViewConstructor")
class InRideOfferView(
    context: Context,
    val onAccept: (InRideOfferView, Int, Offer) -> Unit,
    val onClick: (Offer) -> Unit = { },
    val onItemsClick: (Offer) -> Unit = { }
) : BaseCustomView<ViewInRideOfferBinding>(context), AcceptButton.Callback,
    GenericAdapterView<Offer>, FloatingOverlay {

    // When true, the next onMeasure skips the scroll-fitting logic, runs the default measure once
    // and resets itself to false.
    override var isForceMeasure = false
    // Set around the nested measure() calls in onMeasure so the re-entrant call takes the default
    // branch instead of recursing.
    var isMeasureInternal = false

    lateinit var terminalAdapter: AppGenericAdapter

    private fun initTerminalAdapter() {
        // Registers a factory that builds InRideOfferTerminalCell with an empty callback.
        terminalAdapter = AppGenericAdapter().apply {
            providers[viewType(InRideOfferTerminalCell::class.java, false)] =
                { parent, _ ->
                    InRideOfferTerminalCell(parent.context) {

                    }
                }
        }
    }

    override val layoutRes: Int
        get() = R.layout.view_in_ride_offer


    override fun onProgress(progress: Float, duration: Long) {
    }

    override fun onAcceptConfirmed() {
        // onAccept fires only when both the bound offer and the accept button are non-null.
        safeLet(binding.offer, binding.btnAccept) { offer, btnAccept ->
            onAccept(this, btnAccept.id, offer)
        }
    }


    // Forcing the default measure makes the relayout requested here bypass the scroll-fitting
    // pass.
    override fun onAcceptChanged() {
        isForceMeasure = true
        requestLayout()
        invalidate()
    }

    override fun onAcceptCancelled() {

    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        // terminalAdapter is lateinit, so this must run before any onBind.
        initTerminalAdapter()

        gravity = Gravity.TOP

        binding.floatingRoot.setOnClickListener {
            // A tap on the root reports nothing until an offer has been bound.
            safeLet(binding.offer, it) { offer, _ ->
                onClick(offer)
            }
        }
        binding.btnAccept.callback = this
    }

    override fun onBind(model: Offer, position: Int, extraObject: Any?) {
        binding.offer = model

        bindOfferMetas(model.order.offerMetas)


        // Only the final terminal gets last set; a null or empty list skips this.
        model.order.terminals?.lastOrNull()?.last = true

        // bind to layout
        model.order.terminals?.let {

            // Clearing first stops repeated binds from piling up sections; a null terminal list
            // leaves the previous sections in place.
            terminalAdapter.sections.clear()
            val viewType = terminalAdapter.viewType(InRideOfferTerminalCell::class.java, true)
            terminalAdapter.sections.addAll(it.map { t ->
                Section(viewType, t, null)
            })

            terminalAdapter.notifyDataSetChanged()
            terminalAdapter.attachAdapter(binding.terminalsParent)


        }

    }

    private fun bindOfferMetas(offerMetas: List<OfferMeta>) {
    }

    @SuppressLint("SetTextI18n")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Does nothing if no layout params have been assigned by the time of attach.
        layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isForceMeasure) {
            isForceMeasure = false
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        when {
            // not already inside an internal measure pass
            !isMeasureInternal
                    // and the height isn't fixed by the parent
                    && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
            -> {

                // shrink the terminals scroll view to a minimal height
                binding.terminalsScrollView.updateLayoutParams {
                    // At 10 px, the next full measure shows how tall the rest of the card is
                    // without the terminals.
                    height = 10
                }
                // measure the view to know what is actual scroll height
                binding.terminalsScrollView.measure(
                    MeasureSpec.makeMeasureSpec(
                        binding.terminalsScrollView.measuredWidth,
                        MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(10, MeasureSpec.EXACTLY)
                )

                isMeasureInternal = true
                // With isMeasureInternal set, this call lands in the else branch and runs the
                // default measure.
                measure(widthMeasureSpec, heightMeasureSpec)
                isMeasureInternal = false

                // actual scroll view measured height
                val scrollH = binding.terminalsScrollView.measuredHeight
                // actual scroll parent height
                val scrollParentH = binding.terminalsParent.measuredHeight
                // actual view height
                val textHeight = measuredHeight
                // actual requested spec size
                val specSize = MeasureSpec.getSize(heightMeasureSpec)
                // actual non scroll height
                val heightDiff = measuredHeight - binding.terminalsScrollView.measuredHeight
                // Example: spec 800 and a measured card of 500 with a 10 px scroll give heightDiff
                // 490 and room for 310; terminals content of 200 gets 200, while 600 is capped at
                // 310.
                val newScrollHeight =
                    min(specSize - heightDiff, scrollParentH)

                // re measure terminals scroll view with the new height
                binding.terminalsScrollView.updateLayoutParams {
                    height = newScrollHeight
                }
                binding.terminalsScrollView.measure(
                    MeasureSpec.makeMeasureSpec(
                        binding.terminalsScrollView.measuredWidth,
                        MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(newScrollHeight, MeasureSpec.EXACTLY)
                )

                isMeasureInternal = true
                measure(widthMeasureSpec, heightMeasureSpec)
                isMeasureInternal = false

                // Swaps the collapsed scroll height for the fitted one, e.g. 500 - 10 + 200 = 690.
                setMeasuredDimension(
                    measuredWidth,
                    textHeight - scrollH + newScrollHeight
                )
            }
            else -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    // Calls onItemsClick immediately with the bound offer when both the offer and btnItems exist.
    // It sets no listener.
    fun setupItemsClick() {
        safeLet(binding.offer, binding.btnItems) { offer, view ->
            onItemsClick(offer)
        }
    }

}

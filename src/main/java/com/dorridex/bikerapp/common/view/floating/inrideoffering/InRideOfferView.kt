/*
 * Shows one ride offer as a floating card. onBind stores the Offer in the data binding, fills a
 * nested terminal list through an AppGenericAdapter and wires the accept button to onAccept. Root
 * clicks and loadingAssistantIntro pass the bound offer to onClick and onItemsClick. onMeasure
 * sizes the terminals scroll area so the whole card fits the height it is offered, measuring the
 * view again with isMeasureInternal set. forceMeasure makes the next pass skip that sizing once.
 */
package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.valdetia.module.architecture.adapter.setSectionsInViewsListAndTryToRecycle
import com.dorridex.bikerapp.common.extensions.withColor
import com.dorridex.bikerapp.common.util.offer.Offer
import com.valdetia.support.util.safeLet
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.OfferMeta
import com.dorridex.bikerapp.databinding.ViewInRideOfferBinding
import com.valdetia.bikerapp.R
import com.valdetia.boxuikit.widget.button.AcceptButton
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.GenericAdapterView
import com.valdetia.module.architecture.adapter.Section
import kotlin.math.min

@SuppressLint("ViewConstructor")
class InRideOfferView(
    context: Context,
    val onAccept: (InRideOfferView, Int, Offer, Int) -> Unit,
    val onClick: (Offer) -> Unit = {},
    val onItemsClick: (Offer) -> Unit = {}
) : BaseCustomView<ViewInRideOfferBinding>(context), GenericAdapterView<Offer>, ForceMeasurable {

    // True only around the nested measure calls in onMeasure, so the re-entrant pass takes the
    // default branch instead of recursing into the sizing logic.
    var isMeasureInternal: Boolean = false
    private var forceMeasureFlag = false
    // Backed by forceMeasureFlag. onMeasure clears it after one default pass, so each forceMeasure
    // call affects only the next measure.
    override var isForceMeasure: Boolean
        get() = forceMeasureFlag
        set(forceMeasureFlag) {
            this.forceMeasureFlag = forceMeasureFlag
        }

    override fun layout(): Int {
        return R.layout.view_in_ride_offer
    }

    private fun onRootClick(v: View) {
        safeLet(binding.offer, v) { offer, view -> onClick(offer) }
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)

        initTerminalAdapter()
        this.gravity = Gravity.TOP
        binding.floatingRoot.setOnClickListener { onRootClick(it) }
    }

    // Hides the badge when there is no meta. Otherwise it applies the background color, text color
    // and text only where each is non-null, then shows the badge only if isVisible is set.
    @BindingAdapter("badgeFromOfferMeta")
    fun changeBadgeViewBasedOnOfferMeta(tv: TextView, offerMetas: OfferMeta?) {
        if (offerMetas == null) {
            tv.visibility = GONE; return
        }
        offerMetas.getBackgroundColor()?.apply {
            // mutate() keeps this recolor from changing other views that share the same drawable
            // state.
            tv.background.mutate().withColor(this)
        }
        offerMetas.getTextColor()?.apply { tv.setTextColor(this) }
        offerMetas.text?.apply { tv.text = this }
        if (offerMetas.isVisible) tv.visibility = View.VISIBLE
        else tv.visibility = View.GONE
    }

    override fun forceMeasure() {
        isForceMeasure = true
        requestLayout()
        invalidate()
    }

    private fun bindOfferMetas(offerMetas: List<OfferMeta?>) {
    }
    lateinit var terminalAdapter: AppGenericAdapter

    // Called from init, so terminalAdapter is set before any onBind reads the lateinit field.
    private fun initTerminalAdapter() {
        terminalAdapter = AppGenericAdapter().apply {
                providers[viewType(InRideOfferTerminalCell::class.java, false)] = { parent, extra ->
                InRideOfferTerminalCell(parent.context) {
                }
            }
        }

    }

    override fun onBind(item: Offer, position: Int, extraObject: Any?) {
        binding.offer = item
        bindOfferMetas(item.order.offerMetas.orEmpty())
        val terminals = item.order.terminals
        if (terminals != null) {
            // Sets isLast on the terminal object itself, so the flag stays in the model. An empty
            // list flags nothing.
            terminals.lastOrNull()?.isLast = true
            // Clearing first makes a rebind replace the previous offer's terminals instead of
            // appending to them. When terminals is null, the old sections stay.
            terminalAdapter.sections.clear()
            val layoutTerminalItem = terminalAdapter.viewType(InRideOfferTerminalCell::class.java, true)
            terminalAdapter.sections.addAll(terminals.map {
                Section(
                    layoutTerminalItem,
                    it,
                    null
                )
            })
            terminalAdapter.notifyDataSetChanged()
            terminalAdapter.setSectionsInViewsListAndTryToRecycle(binding.terminalsParent)
        }
        // The listener is replaced on every bind and captures that bind's position, so an accept
        // reports the latest position.
        binding.btnAccept.setCallback(object : AcceptButton.AcceptListener {
            override fun onTimeout() {}

            override fun onAccept() {
                // The Int passed after the view is the accept button's id.
                safeLet(binding.offer, binding.btnAccept) { offer, view -> this@InRideOfferView.onAccept(this@InRideOfferView, view.id, offer, position) }
            }

            override fun onTick(total: Float, tick: Long) {
            }

        })
    }


    // Forces MATCH_PARENT on both dimensions once attached. If there are no layout params, nothing
    // changes.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
    // Three paths: a forced pass or a nested internal pass does default measuring, and so does an
    // EXACTLY height. Otherwise the rest of the card is measured with a tiny scroll area, then the
    // scroll area gets the smaller of the leftover height and its content height.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isForceMeasure) {
            forceMeasureFlag = false
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        if (isMeasureInternal || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val scrollParams = binding.terminalsScrollView.layoutParams
        val scrollView = binding.terminalsScrollView
        // A small fixed height, so the first full measure mostly reflects the non-scrolling parts.
        var heightRequired = 10
        scrollParams.height = heightRequired
        scrollView.layoutParams = scrollParams
        binding.terminalsScrollView.measure(
            MeasureSpec.makeMeasureSpec(
                scrollView.measuredWidth,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(heightRequired, MeasureSpec.EXACTLY)
        )
        // Without this flag the nested measure would re-enter this branch and recurse.
        isMeasureInternal = true
        measure(widthMeasureSpec, heightMeasureSpec)
        isMeasureInternal = false
        val oldMeasureScrollView = binding.terminalsScrollView.measuredHeight

        // second measure for all childes
        val childParentMeasureHeight = binding.terminalsParent.measuredHeight
        val oldMeasureHeight = this.measuredHeight
        // Example: the height spec is 800 and the first pass gives 300 with the scroll view at 10,
        // so the rest is 290. With a content height of 700 this gives min(510, 700) = 510. With a
        // content height of 200 it gives 200.
        heightRequired = min(
            MeasureSpec.getSize(heightMeasureSpec) - (this.measuredHeight - binding.terminalsScrollView.measuredHeight),
            childParentMeasureHeight
        )
        scrollParams.height = heightRequired
        scrollView.layoutParams = scrollParams

        binding.terminalsScrollView.measure(
            MeasureSpec.makeMeasureSpec(
                scrollView.measuredWidth,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(heightRequired, MeasureSpec.EXACTLY)
        )

        // third measure is for sub childes of scroll view
        isMeasureInternal = true
        measure(widthMeasureSpec, heightMeasureSpec)
        isMeasureInternal = false
        val newMeasureOldValue = oldMeasureHeight - oldMeasureScrollView
        val newMeasureNewValue = heightRequired
        // The final height is the non-scroll part from the first pass plus the chosen scroll
        // height. With the numbers above that is 290 + 510 = 800, or 490 for short content.
        setMeasuredDimension(
            measuredWidth,
            newMeasureOldValue + newMeasureNewValue
        )
    }

    fun loadingAssistantIntro() {
        safeLet(binding.offer, binding.btnItems) { offer, view -> onItemsClick(offer) }
    }
}

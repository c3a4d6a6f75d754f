/*
 * Shows one pooled package offer as a view that a generic adapter binds. onBind fills the data
 * binding, rebuilds a nested adapter of terminal cells inside terminalsParentx, writes the
 * increased-income HTML text and wires the accept button back to the caller's onAccept with the
 * bind position. onMeasure sizes terminalsScrollViewx so the whole view fits the height it is
 * offered, and measureInternal keeps its own nested measure passes from repeating that work.
 * forceMeasure sets isForceMeasure so the next pass skips that sizing once. init must run before
 * onBind, because it creates terminalAdapter.
 */
package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.valdetia.module.architecture.adapter.setSectionsInViewsListAndTryToRecycle
import com.dorridex.bikerapp.common.util.BindingAdapterUtils
import com.dorridex.bikerapp.common.util.PriceFormatter
import com.dorridex.bikerapp.common.util.offer.Offer
import com.valdetia.support.util.safeLet
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.databinding.ViewPackagePoolingOfferBinding
import com.valdetia.bikerapp.R
import com.valdetia.boxuikit.widget.button.AcceptButton
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.GenericAdapterView
import com.valdetia.module.architecture.adapter.Section

@SuppressLint("ViewConstructor")
class InRideOfferPackagePoolingView(context: Context,
                                    val totalIncome: Long,
                                    val onAccept: (view: InRideOfferPackagePoolingView, buttonId: Int, offer: Offer, adapterPosition: Int) -> Unit,
                                    val onClick: (Offer) -> Unit = {},
                                    val onItemsClick: (Offer) -> Unit = {}
) : BaseCustomView<ViewPackagePoolingOfferBinding>(context), GenericAdapterView<Offer>,
    ForceMeasurable {
    // Set by forceMeasure and cleared by the next onMeasure, which then measures through the plain
    // super path.
    override var isForceMeasure = false
    // True while this view measures itself from inside onMeasure, so those nested passes take the
    // plain super path instead of resizing the scroll view again.
    private var measureInternal=false
    // Created in init and reused for every bind; onBind replaces its sections and lays their views
    // into terminalsParentx.
    lateinit var terminalAdapter:AppGenericAdapter

    override fun layout(): Int {
        return R.layout.view_package_pooling_offer
    }


    // Wraps the formatted price in bold, enlarged text inside a colored HTML sentence, which
    // onBind passes to setHtmlText.
    private fun buildIncomeHtml(totalPrice: Long): String {
        return "<font color=#242933> با قبول این سفر، دریافتی کل شما به <b><big> ${
            PriceFormatter.formatPricing(
                totalPrice,
                context
            )
        } </big></b> ريال افزایش پیدا میکند. </font>"
    }

    private fun onRootClick(view: View) {
        // Forwards a tap on the root only once an offer has been bound.
        safeLet(binding.offer, view) { offer, _ ->
            onClick(offer)
        }
    }


    private fun initTerminalAdapter(){
        terminalAdapter=AppGenericAdapter().apply {
            // Registers how to create a terminal cell; its click handler does nothing, so taps on
            // terminals are not reported.
            providers[viewType(InRideOfferTerminalCell::class.java, false)] = { vg, _ ->
                InRideOfferTerminalCell(vg.context) {}
            }
        }
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        // Must come before any bind, since onBind uses the lateinit terminalAdapter.
        initTerminalAdapter()
        this.gravity=Gravity.TOP
        binding.floatingRootx.setOnClickListener(::onRootClick)
        binding.amount = 1000
    }

    override fun forceMeasure() {
        isForceMeasure = true
        requestLayout()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Stretches to the parent in both directions on attach; with no layout params yet, nothing
        // changes.
        layoutParams?.apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A forced pass measures normally once and resets the flag, so only that one pass is
        // affected.
        if(isForceMeasure){
            isForceMeasure=false
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        //set the scroll view minimum height
        if(!measureInternal && MeasureSpec.getMode(heightMeasureSpec)!=MeasureSpec.EXACTLY){
            val minimumHeight=10
            binding.terminalsScrollViewx.layoutParams=binding.terminalsScrollViewx.layoutParams.apply {
                this.height=minimumHeight
            }
            binding.terminalsScrollViewx.measure(
                MeasureSpec.makeMeasureSpec(binding.terminalsScrollViewx.measuredWidth,MeasureSpec.EXACTLY)
                , MeasureSpec.makeMeasureSpec(minimumHeight,MeasureSpec.EXACTLY)
            )
            measureInternal=true
            measure(widthMeasureSpec,heightMeasureSpec)
            measureInternal=false

            //CALCULATE PARENT MAX SECTION VIEW HEIGHT IF NEEDED
            val minimumScrollViewHeight=binding.terminalsScrollViewx.measuredHeight
            val terminalViewMaxHeight=binding.terminalsParentx.measuredHeight
            val containerMeasuredHeight=measuredHeight
            // The room left for the scroll view is the offered height minus the rest of the
            // content, capped at the full terminal list height; with no limit the full list height
            // is used. Example: at most 800 offered, whole view 410 with a scroll view 10 high,
            // list 600: min(800 - (410 - 10), 600) = 400.
            val measuredHeight=if(MeasureSpec.getMode(heightMeasureSpec)==MeasureSpec.UNSPECIFIED) terminalViewMaxHeight
                else kotlin.math.min(MeasureSpec.getSize(heightMeasureSpec)-(containerMeasuredHeight-binding.terminalsScrollViewx.measuredHeight),terminalViewMaxHeight)
            //MEASURE DONE
            binding.terminalsScrollViewx.layoutParams=binding.terminalsScrollViewx.layoutParams.apply {
                this.height=measuredHeight
            }
            binding.terminalsScrollViewx.measure(
                MeasureSpec.makeMeasureSpec(binding.terminalsScrollViewx.measuredWidth,MeasureSpec.EXACTLY)
                , MeasureSpec.makeMeasureSpec(measuredHeight,MeasureSpec.EXACTLY)
            )

            // Re-measures the children with the final scroll view height; the view's own height is
            // then replaced by the computed total.
            measureInternal=true
            measure(widthMeasureSpec,heightMeasureSpec)
            measureInternal=false
            // The total is the rest of the content plus the chosen scroll height, e.g. 410 - 10 +
            // 400 = 800.
            setMeasuredDimension(measuredWidth ,
                containerMeasuredHeight-minimumScrollViewHeight+measuredHeight)
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onBind(model: Offer, position: Int, extraObject: Any?) {
        binding.offer = model
        bindOfferMetas(model.order.offerMetas)

        //IN RIDE OFFER
        model.order.terminals?.apply {
            lastOrNull()?.isLast=true
            terminalAdapter.sections.clear()
            val viewType = terminalAdapter.viewType(InRideOfferTerminalCell::class.java, true)
            terminalAdapter.sections.addAll(map { Section(viewType, it, null) })
            terminalAdapter.notifyDataSetChanged()
            terminalAdapter.setSectionsInViewsListAndTryToRecycle(binding.terminalsParentx)
        }
        // Shows this offer's fare plus incentive added to the totalIncome given at construction.
        with(BindingAdapterUtils) { binding.newAmount.setHtmlText(
            buildIncomeHtml(model.order.bikerDeliveryFareAndIncentive + totalIncome)
        ) }

        // Replaced on every bind, so the reported position is the one from the latest bind; an
        // accept reaches onAccept only while an offer and the button are present, and ticks and
        // timeouts are ignored.
        binding.btnAcceptx.setCallback(object : AcceptButton.AcceptListener {
            override fun onTick(remainingTime: Float, remainingMS: Long) {}
            override fun onAccept() {
                safeLet(binding.offer, binding.btnAcceptx) { offer, button ->
                    this@InRideOfferPackagePoolingView.onAccept(
                        this@InRideOfferPackagePoolingView,
                        button.id, offer, position
                    )
                }
            }

            override fun onTimeout() {
            }
        })
    }

    private fun bindOfferMetas(offerMetas: List<Any?>?) {

    }

    fun loadingAssistantIntro() {
        // Reports the bound offer to onItemsClick; nothing happens before an offer is bound.
        safeLet(binding.offer, binding.btnItemsx) { offer, _ ->
            onItemsClick(offer)
        }
    }

    fun isMeasureInternal(): Boolean {
        return measureInternal
    }

    // Setting this to true makes onMeasure skip the scroll view sizing until it is cleared.
    fun setMeasureInternal(internal: Boolean) {
        this.measureInternal = internal
    }


}

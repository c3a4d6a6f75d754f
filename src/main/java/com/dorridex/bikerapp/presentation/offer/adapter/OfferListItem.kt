/*
 * Renders one offer row for an adapter and forwards user actions to the owner's callbacks. onBind
 * stores the offer in the binding and remembers the row position. It wires the accept button, the
 * row and the map button to onClick, passing the clicked view's id so the receiver can tell them
 * apart. Accepting first reports an analytics event labelled from the stored position and then
 * calls onClick. A button timeout goes to onOfferTimeout. The terminal note is recolored per offer
 * or reset to the layout's original background.
 */
package com.dorridex.bikerapp.presentation.offer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dorridex.bikerapp.common.extensions.withColor
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.OfferMeta
import com.dorridex.bikerapp.databinding.ViewOfferListItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.boxuikit.widget.button.AcceptButton
import com.valdetia.module.architecture.adapter.GenericAdapterView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("ViewConstructor")
class OfferListItem(
    context: Context,
    val onClick: (Int, Offer, Int) -> Unit,
    val onOfferTimeout: (Offer) -> Unit
) : Hilt_OfferListItem<ViewOfferListItemBinding>(context), GenericAdapterView<Offer> {

    /**
     * Set on each bind so reportAcceptEvent labels the event with the row that was accepted.
     */
    private var position: Int = 0

    /**
     * The first read happens in onBind before any color is applied, so this captures the layout's
     * original note background.
     */
    private val defaultTerminalNoteBackground by lazy {
        binding.terminalNote.background?.constantState
    }

    override fun layout(): Int = R.layout.view_offer_list_item

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
    }

    @Inject
    lateinit var eventManager: EventManager

    @BindingAdapter("badgeFromOfferMeta")
    fun changeBadgeViewBasedOnOfferMeta(tv: TextView, offerMeta: OfferMeta?) {
        // A missing meta hides the badge entirely.
        if (offerMeta == null) {
            tv.visibility = View.GONE
            return
        }
        offerMeta.getBackgroundColor()?.let {
            // mutate() gives this view its own drawable state, so recoloring does not change other
            // views sharing the same drawable.
            tv.background.mutate().withColor(it)
        }
        offerMeta.getTextColor()?.let {
            tv.setTextColor(it)
        }
        // A null text leaves whatever text the reused view already shows.
        offerMeta.text?.let {
            tv.text = it
        }
        if (offerMeta.isVisible) {
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    override fun onBind(model: Offer, position: Int, extraObject: Any?) {
        binding.offer = model
        this.position = position
        // Replaced on every bind so the listener captures the current model and position, not
        // those of a recycled row.
        binding.btnAccept.setCallback(object : AcceptButton.AcceptListener {
            override fun onAccept() {
                reportAcceptEvent()
                onClick(binding.btnAccept.id, model, position)
            }

            // Tick progress is ignored here.
            override fun onTick(remainingToMillis: Float, percentage: Long) {}

            override fun onTimeout() {
                onOfferTimeout(model)
            }
        })
        binding.root.setOnClickListener {
            // The offer is read from the binding at click time; `it` is the clicked view, so its
            // id identifies which control fired.
            binding.offer?.let { offer -> onClick(it.id, offer, position) }
        }

        binding.btnMap.setOnClickListener {
            binding.offer?.let { offer -> onClick(it.id, offer, position) }
        }
        val terminalNote = model.order.firstDropOffTerminal?.terminalNote
        val noteBackground = defaultTerminalNoteBackground
        // A background color is applied only when the first drop-off note has one; otherwise the
        // layout's background is restored.
        terminalNote?.noteBackGroundColor?.let { backgroundColor ->
            binding.terminalNote.setBackgroundColor(backgroundColor)
        } ?: run {
            // newDrawable builds a fresh instance so rows do not share one mutable drawable; with
            // no captured state the background becomes null.
            binding.terminalNote.background = noteBackground?.newDrawable()
        }
    }

    private fun reportAcceptEvent() {
        eventManager
            .newEvent("Page_Offering")
            .append("multi_offer_list")
            .append("Accept_offer")
            .append(
                when (position) {
                    0 -> "Offer_1"
                    1 -> "Offer_2"
                    2 -> "Offer_3"
                    3 -> "Offer_4"
                    else -> if (position > 3) "More_offer" else "Offer_1"
                }
            )
            .report()
    }
}

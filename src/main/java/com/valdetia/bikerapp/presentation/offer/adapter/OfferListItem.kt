/*
 * A list row that shows one bound Offer and reports taps to its owner through onClick, tagged with
 * the id of the view that was hit. The row, the map button and the accept button all share this
 * path, so the owner tells them apart by id. Binding records the row position, which is used only
 * for the analytics event sent when the accept button confirms.
 */
package com.valdetia.bikerapp.presentation.offer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.valdetia.baraneh.event.AnalyticsEvent
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.databinding.ViewOfferListItemBinding
import com.valdetia.boxuikit.widget.button.AcceptButton
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class OfferListItem(
    context: Context,
    val onClick: (id: Int, offer: Offer) -> Unit,
    val onOfferTimeout: (offer: Offer) -> Unit
) : BaseCustomView<ViewOfferListItemBinding>(context), GenericAdapterView<Offer>, AcceptButton.Callback {

    override val layoutRes: Int
        get() = R.layout.view_offer_list_item

    private var position = 0

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)

        // Taps before onBind runs do nothing, because binding.offer is still null and the let
        // skips it.
        val clickListener: (View) -> Unit = { v ->
            binding.offer?.let { onClick(v.id, it) }
        }

        binding.root.setOnClickListener(clickListener)
        binding.btnMap.setOnClickListener(clickListener)

        binding.btnAccept.setCallback(this)
    }

    /**
     * Once the accept button confirms, this logs the accept event and calls onClick with the accept
     * button's id for the bound offer.
     */
    override fun onAcceptConfirmed() {
        // The analytics event is sent before the owner handles the accept.
        trackImpression()
        binding.offer?.let { onClick(binding.btnAccept.id, it) }
    }

    override fun onAcceptAnimationEnd() {

    }

    override fun onProgressUpdate(progress: Float, duration: Long) {

    }

    override fun onBind(model: Offer, position: Int, extraObject: Any?) {
        binding.offer = model
        this.position = position
    }

    private fun trackImpression(){
        // Maps the zero-based position to a label, so position 2 gives Offer_3 and position 7
        // gives More_offer.
        val eventAction = when(this.position){
            0 -> "Offer_1"
            1 -> "Offer_2"
            2 -> "Offer_3"
            3 -> "Offer_4"
            else -> if (this.position > 3) "More_offer" else "Offer_1" //wtf if position was -1
        }
        // Builds the event by appending its segments in this fixed order before sending it.
        val event = AnalyticsEvent("Page_Offering")
        event.append("multi_offer_list")
        event.append("Accept_offer")
        event.append(eventAction)
        event.send()
    }
}

/*
 * Custom view that shows an offer icon and title taken from XML attributes at construction, and
 * reports taps on the icon, the title or the root to a single listener, tagged with a
 * ReserveWidget value.
 */
package com.valdetia.bikerapp.presentation.dashboard

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.ResourceIds
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.databinding.ViewOfferReserveBinding

class ReserveOfferView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<ViewOfferReserveBinding>(context, attrs, defStyleAttr) {


    override val layoutRes: Int
        get() = R.layout.view_offer_reserve
    private lateinit var clickListener: (ReserveWidget) -> Unit
    /**
     * Read once in init and recycled there, so it must not be used afterwards.
     */
    private val styledAttrs: TypedArray = context.obtainStyledAttributes(attrs, ResourceIds.ReserveOfferView)


    /**
     * Index 0 is the icon resource, defaulting to ic_offer_reserve; index 1 is the title and may
     * be null.
     */
    init {
        bindOffer(
            styledAttrs.getResourceId(0, R.drawable.ic_offer_reserve),
            styledAttrs.getString(1)
        )
        styledAttrs.recycle()
        setupClickListeners()
    }


    /**
     * Public so callers can rebind; the icon is set as the view's background.
     */
    fun bindOffer(iconWidget: Int,textWidget:String?){
        binding.icon.setBackgroundResource(iconWidget)
        binding.reserveTitle.setText(textWidget)
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun clickListener(buttonClickListener: (ReserveWidget) -> Unit) {
        clickListener = buttonClickListener
    }

    /**
     * Taps made before clickListener() is called touch the unset lateinit and throw, which the
     * catch swallows, making them no-ops; exceptions thrown by the listener are swallowed too.
     */
    fun setupClickListeners() {
        binding.icon.setOnClickListener {
            try {
                clickListener(ReserveWidget.ICON)
            } catch (_: Exception) {
            }
        }

        binding.reserveTitle.setOnClickListener {
            try {
                clickListener(ReserveWidget.TITLE)
            } catch (_: Exception) {}
        }

        binding.reserveOfferRoot.setOnClickListener {
            try {
                clickListener(ReserveWidget.ROOT)
            } catch (_: Exception) {}
        }


    }




}

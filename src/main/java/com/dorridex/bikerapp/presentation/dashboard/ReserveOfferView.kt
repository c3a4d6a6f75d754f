/*
 * Custom compound view that shows an icon and a title read from its XML attributes, and reports
 * taps on the icon, the title or the root area to a single callback, tagged with the part that was
 * tapped. Its init block reads the styled attributes, recycles them, fills the binding and then
 * wires the three click listeners. Until a callback is set with clickListener, taps do nothing,
 * because the failed access is caught and dropped.
 */
package com.dorridex.bikerapp.presentation.dashboard

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.databinding.ViewOfferReserveBinding
import com.valdetia.bikerapp.R

class ReserveOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<ViewOfferReserveBinding>(context, attrs, defStyleAttr) {

    /**
     * Read only in init and recycled there, so it must not be touched after construction.
     */
    private val styledAttributes: TypedArray =
        context.obtainStyledAttributes(attrs, R.styleable.ReserveOfferView)

    private lateinit var clickListener: (data: ReserveWidget) -> Unit

    init {
        // attribute 0 is the icon, attribute 1 the title
        val iCon = styledAttributes.getResourceId(
            0,
            R.drawable.ic_offer_reserve
        )
        // Null when the title attribute is absent, which leaves the title empty.
        val title = styledAttributes.getString(1)
        styledAttributes.recycle()
        initUIComponent(iCon, title)
        initUIListener()

    }

    override fun layout(): Int {
        return R.layout.view_offer_reserve
    }

    //region ::Listener

    @Suppress("UNUSED_PARAMETER")
    private fun onIconClick(v: View?) {
        // Any exception thrown here is swallowed, including the one from reading the callback
        // before it is set.
        try {
            clickListener(ReserveWidget.ICON)
        } catch (e: Exception) {
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTitleClick(v: View?) {
        try {
            clickListener(ReserveWidget.TITLE)
        } catch (e: Exception) {
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRootClick(v: View?) {
        try {
            clickListener(ReserveWidget.ROOT)
        } catch (e: Exception) {
        }
    }

    //endregion ::Listener

    //region :: Utils

    fun clickListener(buttonClickListener: (data: ReserveWidget) -> Unit) {
        // Only one callback is held, and each call replaces the previous one.
        clickListener = buttonClickListener
    }

    fun initUIComponent(iconWidget: Int, textWidget: String?) {
        // The icon is set as the view's background, not as its image.
        binding.icon.setBackgroundResource(iconWidget)
        binding.reserveTitle.text = textWidget
    }

    fun initUIListener() {
        binding.icon.setOnClickListener { v -> onIconClick(v) }
        binding.reserveTitle.setOnClickListener { v -> onTitleClick(v) }
        binding.reserveOfferRoot.setOnClickListener { v -> onRootClick(v) }
    }

    //endregion :: Utils
}

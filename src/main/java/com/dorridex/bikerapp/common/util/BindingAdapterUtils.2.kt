package com.dorridex.bikerapp.common.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dorridex.bikerapp.common.enums.TicketNoteAuthor
import com.dorridex.bikerapp.common.enums.TicketStatus
import com.dorridex.bikerapp.common.extensions.onGlobalLayoutUntilMeasure
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityState
import com.dorridex.bikerapp.common.view.ConnectivityTroubleshootItemView
import com.dorridex.bikerapp.common.view.ImageShimmerView
import com.dorridex.bikerapp.common.view.floating.inrideoffering.ForceMeasurable
import com.dorridex.bikerapp.common.view.floating.inrideoffering.ParentMeasureHelper
import com.dorridex.bikerapp.common.widget.view.HoldButton
import com.dorridex.bikerapp.data.model.response.OfferMeta
import com.dorridex.bikerapp.data.model.response.TicketNote
import com.valdetia.bikerapp.R
import com.valdetia.boxuikit.widget.edittext.MoneyEditText
import com.valdetia.module.architecture.extensions.color
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * Rebuilds the group from scratch on every bind, so a null list leaves it empty.
 */
@BindingAdapter("chipItems")
fun ChipGroup.addChipItems(list: List<OfferMeta>?) {
    // Without clearing first, each rebind would append a second set of chips.
    removeAllViews()
    list?.forEach { metadata ->
        if (metadata?.isVisible == true) {
            // Chip styling comes from this theme attribute; only colors, text and padding are set
            // below.
            val chip = Chip(context, null, R.attr.ExtraBadgeChipCategoryChip)
            // Only the enabled state gets a color, and a missing color in the metadata falls back
            // to the accept button background color.
            chip.chipBackgroundColor =
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(metadata.backgroundColor ?: context.color(R.color.acceptButtonBackground))
                )
            chip.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(metadata.textColor ?: context.color(R.color.acceptButtonBackground))
                )
            )
            metadata.text?.let { chip.text = it }
            // Horizontal padding is 8dp on each side, with no vertical padding.
            val padding = DimensionConverter(context).dpToPx(8)
            chip.setPadding(padding, 0, DimensionConverter(context).dpToPx(8), 0)

            addView(chip)
        } else return
    }
    // Force a re-measure of the group and its parents once the chips are added
    post { forceRemeasure() }
}

/**
 * Forces this group and then its parents to measure before the layout request, so the new chip
 * sizes reach the whole hierarchy.
 */
private fun ChipGroup.forceRemeasure() {
    (this as? ForceMeasurable)?.forceMeasure()
    ParentMeasureHelper.parentsForceMeasure(this)
    invalidate()
    requestLayout()
}

@BindingAdapter("animatedVectorDrawable")
fun ImageView.setAnimatedVectorDrawable(drawableID: Int) {
    setImageDrawable(AnimatedVectorDrawableCompat.create(context, drawableID))
}

/**
 * Null or 0 leaves the current tint, so 0 can never be set as a tint here.
 */
@BindingAdapter("backgroundTint")
fun View?.setAppBackgroundTint(tint: Int?) {
    if (this == null || tint == null || tint == 0) return
    val colors = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(tint))
    // AppCompat views take the support tint; an image view tints its image, not its background.
    when (this) {
        is AppCompatTextView -> supportBackgroundTintList = colors
        is AppCompatButton -> supportBackgroundTintList = colors
        is AppCompatImageView -> supportImageTintList = colors
    }
    // Also applied as the background tint for every view type.
    ViewCompat.setBackgroundTintList(this, colors)
}

@BindingAdapter(
    "relativeCardCornerRadiusMax",
    "relativeCardElevationMax",
    "relativeCardCornerRadiusRatio",
    requireAll = true
)
/**
 * Both values scale by the ratio. For example, a max radius of 16 with a ratio of 0.5 gives a
 * radius of 8.
 */
fun MaterialCardView.setCardCornerRadius(
    cornerRadius: Float,
    elevation: Float,
    ratio: Float
) {
    setRadius(cornerRadius * ratio)
    setElevation(elevation * ratio)
}

@BindingAdapter("shimmer")
fun ImageShimmerView.setImageShimmer(@DrawableRes drawableRes: Int?) {
    drawableRes?.let {
        setImageDrawable(it)
    }
}

/**
 * Views with no layout params yet are left unchanged; assigning them back triggers a new layout.
 */
@BindingAdapter("layout_height")
fun View.setLayoutHeight(height: Int) {
    layoutParams = layoutParams?.also {
        it.height = height
    }
}

@BindingAdapter("layout_marginHorizontal")
fun View.setLayoutMarginHorizontal(margin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Rounds to whole pixels, so 12.5 becomes 13.
        it.marginStart = margin.roundToInt()
        it.marginEnd = margin.roundToInt()
        layoutParams = it
    }
}

@BindingAdapter("layout_marginVertical")
fun View.setLayoutMarginVertical(margin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin.roundToInt()
        it.bottomMargin = margin.roundToInt()
        layoutParams = it
    }
}

@BindingAdapter("layout_width")
fun View.setLayoutWidth(width: Int) {
    layoutParams = layoutParams?.also {
        it.width = width
    }
}

/**
 * Read by data binding when the listener below reports a change.
 */
@InverseBindingAdapter(attribute = "moneyAmount")
fun MoneyEditText.getMoneyAmount(): Long {
    return amount
}

@BindingAdapter("moneyAmount")
fun MoneyEditText.setMoneyAmount(money: Long) {
    // Writing only on a real change stops the binding and the change listener from feeding each
    // other in a loop.
    if (amount != money) {
        amount = money
    }
}

/**
 * No listener is installed when binding passes null.
 */
@BindingAdapter("moneyAmountAttrChanged")
fun MoneyEditText.setMoneyAmountAttrChanged(inverseBinding: InverseBindingListener?) {
    inverseBinding?.let {
        setMoneyAmountChangedListener { offerInRide ->
            it.notifyInverseChange(offerInRide)
        }
    }
}

@BindingAdapter(
    value = ["offerMeta", "android:background", "keepPadding"],
    requireAll = false
)
/**
 * The metadata background wins over the android:background drawable.
 */
fun View.setOfferMeta(
    metadata: OfferMeta?,
    defaultDrawable: Drawable?,
    keepPadding: Boolean = false
) {
    (metadata?.getBackground(context, null) ?: defaultDrawable)?.let { drawable ->
        val bottomPadding = if (keepPadding) paddingBottom else 0
        // Padding is read before the background is replaced, because setting a background may
        // apply the drawable's own padding.
        val startPadding = if (keepPadding) ViewCompat.getPaddingStart(this) else 0
        val endPadding = if (keepPadding) ViewCompat.getPaddingEnd(this) else 0
        val topPadding = if (keepPadding) paddingTop else 0
        background = drawable
        if (keepPadding) {
            ViewCompat.setPaddingRelative(
                this,
                startPadding,
                topPadding,
                endPadding,
                bottomPadding
            )
        }
    }
    (this as? TextView)?.run {
        metadata?.textColor?.let { textColor ->
            setTextColor(textColor)
        }
        metadata?.text?.let { text = it }
        // A text view with no metadata is hidden.
        visibility = metadata?.visibility ?: View.GONE
    }
}

/**
 * An unmeasured view gets its offset after layout without animation; a measured one animates to
 * it. A multiplier of 1 moves it down by its full height.
 */
@BindingAdapter("relativeTranslationBottom")
fun View.setRelativeTranslationToBottom(multiplier: Int) {
    measuredHeight.let { currentHeight ->
        if (currentHeight.absoluteValue <= 0.5) {
            onGlobalLayoutUntilMeasure {
                translationY = measuredHeight.toFloat() * multiplier
            }
        } else {
            animate().translationY(currentHeight.toFloat() * multiplier)
        }
    }
}

@BindingAdapter("ticketNote")
fun AppCompatImageView.setTicketNoteAuthorIcon(ticketNote: TicketNote?) {
    // A footer note keeps the info icon whatever its author.
    val ticketNoteIcon = when {
        ticketNote?.isFooter == true -> R.drawable.ic_info_blue
        ticketNote?.author == TicketNoteAuthor.CRM -> R.drawable.icn_support_menu_24
        ticketNote?.author == TicketNoteAuthor.DRIVER -> R.drawable.ic_icn_profile_menu_24
        else -> R.drawable.ic_icn_about_menu_24
    }
    setImageResource(ticketNoteIcon)
}

@BindingAdapter("ticketNote")
fun AppCompatTextView.setTicketNoteSubject(ticketNote: TicketNote?) {
    // Footers show a fixed title in the theme's primary color instead of the note subject.
    if (ticketNote?.isFooter == true) {
        setText(R.string.ticketing_title_active_ticket_note_footer)
        BindingAdapterUtils.setAttrTextColor(this, androidx.transition.R.attr.colorPrimary)
    } else {
        setText(ticketNote?.subject)
        setTextColor(ContextCompat.getColor(context, R.color.box_on_background_disable))
    }
}

@BindingAdapter("ticketStatus")
fun AppCompatTextView.setTicketState(ticketStatus: TicketStatus?) {
    // A null or unlisted status hides the view and keeps its last text and background.
    when (ticketStatus) {
        TicketStatus.ACTIVE -> {
            setText(R.string.ticketing_status_active)
            setBackgroundResource(R.drawable.bg_ticket_state_active)
            visibility = View.VISIBLE
        }
        TicketStatus.RESOLVED -> {
            setText(R.string.ticketing_status_resolved)
            setBackgroundResource(R.drawable.bg_ticket_state_resolved)
            visibility = View.VISIBLE
        }
        TicketStatus.CANCELED -> {
            setText(R.string.ticketing_status_canceled)
            setBackgroundResource(R.drawable.bg_ticket_state_canceled)
            visibility = View.VISIBLE
        }
        else -> {
            visibility = View.GONE
        }
    }
}

@BindingAdapter("state")
fun ConnectivityTroubleshootItemView.setTroubleshootItemViewState(state: ConnectivityState?) {
    // A null state keeps the view's previous state.
    state ?: return
    setState(state)
}

@BindingAdapter("zTranslation")
fun View.setZTranslation(translation: Float?) {
    // Null resets the elevation offset to 0.
    ViewCompat.setTranslationZ(this, translation ?: 0.0f)
}

private fun InverseBindingListener.notifyInverseChange(note: Long) = onChange()

/**
 * A null button is ignored.
 */
@BindingAdapter("hdLoading")
fun HoldButton?.setHoldButtonLoading(isLoading: Boolean) {
    this?.setLoading(isLoading)
}

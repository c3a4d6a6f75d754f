/*
 * Data binding adapters that turn bound values into view state. They cover formatted money
 * amounts, styling and timing of the offer accept button, HTML text, drawables and theme
 * attributes, Picasso image loading, chips built from profile and offer metadata, layout params
 * and ticket views. Adapters inside BindingAdapterUtils are @JvmStatic member extensions, so
 * generated binding code calls them as static methods with the view as first argument; the
 * top-level ones are file-level static functions. Some attribute names (formatAmount, srcCompat,
 * htmlText) have several overloads, and data binding picks one by the type of the bound
 * expression. The moneyAmount setter, getter and AttrChanged listener work together as one two-way
 * binding.
 */
package com.dorridex.bikerapp.common.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.valdetia.biker.util.ViewUtils
import com.valdetia.biker.helper.PicassoCircleTransform
import com.valdetia.support.util.safeLet
import com.dorridex.bikerapp.common.extensions.onLayoutDirectionResolved
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.data.model.ResourceString
import com.dorridex.bikerapp.data.model.response.ProfileData
import com.dorridex.bikerapp.data.model.string
import com.valdetia.bikerapp.R
import com.valdetia.boxuikit.widget.button.AcceptButton
import com.valdetia.boxuikit.widget.button.AvailabilitySwitch
import com.valdetia.boxuikit.widget.button.SnappButton
import com.valdetia.module.architecture.extensions.color
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.valdetia.support.util.HttpImageGetter
import wf.Credit
import kotlin.math.abs
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.card.MaterialCardView
import com.dorridex.bikerapp.common.enums.TicketNoteAuthor
import com.dorridex.bikerapp.common.enums.TicketStatus
import com.dorridex.bikerapp.common.extensions.onGlobalLayoutUntilMeasure
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityState
import com.dorridex.bikerapp.common.view.ConnectivityTroubleshootItemView
import com.dorridex.bikerapp.common.view.ImageShimmerView
import com.dorridex.bikerapp.common.view.floating.inrideoffering.ForceMeasurable
import com.dorridex.bikerapp.common.view.floating.inrideoffering.ParentMeasureHelper
import com.valdetia.bikerapp.common.widget.view.HoldButton
import com.dorridex.bikerapp.data.model.response.OfferMeta
import com.dorridex.bikerapp.data.model.response.TicketNote
import com.valdetia.boxuikit.widget.edittext.MoneyEditText
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * Holds the adapters that must be called through this object, including setAttrTextColor, which
 * setTicketNoteSubject reaches with with(BindingAdapterUtils).
 */
object BindingAdapterUtils {

    /**
     * Credit overload for formatAmount; a null Credit is treated as 0, so the view shows a
     * formatted zero instead of staying unchanged.
     */
    @BindingAdapter(value = arrayOf("formatAmount"))
    @JvmStatic
    fun TextView.setFormattedAmount(credit: Credit?) {
        return setFormattedAmount(credit?.v ?: 0)
    }

    /**
     * Credit overload for formatAmountWithCurrency; unwraps v (0 when null) and hands off to the
     * Long version that shrinks the currency suffix.
     */
    @BindingAdapter(value = arrayOf("formatAmountWithCurrency"))
    @JvmStatic
    fun TextView.setFormattedAmountWithCurrency(credit: Credit?) {
        return setFormattedAmountWithCurrency(credit?.v ?: 0)
    }

    /**
     * Credit overload for formatAmountAbs; null becomes 0 before the absolute value is taken.
     */
    @BindingAdapter(value = arrayOf("formatAmountAbs"))
    @JvmStatic
    fun TextView.setFormattedAmountAbs(credit: Credit?) {
        return setFormattedAmountAbs(credit?.v ?: 0)
    }

    /**
     * Long overload that the Credit overload also ends in; all formatting goes through
     * PriceFormatter with the view's context.
     */
    @BindingAdapter(value = arrayOf("formatAmount"))
    @JvmStatic
    fun TextView.setFormattedAmount(credit: Long) {
        text = PriceFormatter.formatPricing(credit, context)
    }


    /**
     * Drops the sign before formatting, so -5000 and 5000 produce the same text.
     */
    @BindingAdapter(value = arrayOf("formatAmountAbs"))
    @JvmStatic
    fun TextView.setFormattedAmountAbs(credit: Long) {
        text = PriceFormatter.formatPricing(abs(credit), context)
    }


    //Makes the currency part of the price smaller: 50 000 RIAL
    @BindingAdapter(value = arrayOf("formatAmountWithCurrency"))
    @JvmStatic
    fun TextView.setFormattedAmountWithCurrency(credit: Long) {
        // The price is formatted first and then placed into the box_x_rials string, so the span
        // below applies to the whole combined text.
        val price = PriceFormatter.formatPricing(credit, context)
        val priceWithLabel = context.getString(R.string.box_x_rials, price)
        val spannablePrice = SpannableString(priceWithLabel)
        // The span always covers the last five characters of the combined string, drawing them at
        // 80% of the normal size.
        val sizeSpan = RelativeSizeSpan(0.8f)
        spannablePrice.setSpan(
            sizeSpan,
            priceWithLabel.length-5,
            priceWithLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannablePrice
    }

    /**
     * Both attributes are required, so binding code always passes metaKey and the "m2" default
     * only applies to direct Kotlin calls.
     */
    @BindingAdapter(
        value = ["offer", "metaKey"],
        requireAll = true
    )
    @JvmStatic
    fun AcceptButton.setOfferMeta(
        offer: Offer?,
        metaKey: String? = "m2"
    ) {
        // A null offer leaves the button exactly as it was: no text, colors or timer are touched.
        offer ?: return
        val context = context

        // Takes the first meta whose key equals metaKey; a null offerMetas list or no match gives
        // a null meta, and every later step falls back to resource defaults.
        val meta = offer.order.offerMetas?.find { it.key == metaKey }
        // While the accept call is loading, the label is left as it is; colors, icon gravity and
        // timer below are still updated.
        if (!offer.order.acceptLoading) {
            // Text priority: a non-empty meta text wins; otherwise key "m10" gets the
            // loading-assistant label; otherwise the test-offer title is checked before
            // force-allocated, so an offer that is both shows the test title.
            val displayText = if (!meta?.text.isNullOrEmpty()) {
                meta?.text
            } else when (metaKey) {
                "m10" -> context.getString(R.string.loading_assistant_accept_button_text)
                else -> when {
                    offer.isTestOffer -> context.getString(R.string.title_test_offer_accept)
                    offer.isForceAllocated -> context.getString(R.string.title_force_offer_accept)
                    else -> context.getString(R.string.title_offer_accept)
                }
            }
            text = displayText

        }

        // Icon gravity waits for the resolved layout direction: RTL puts the icon at the text
        // start, anything else at the text end.
        onLayoutDirectionResolved {
            iconGravity =
                if (it == View.LAYOUT_DIRECTION_RTL) MaterialButton.ICON_GRAVITY_TEXT_START
                else MaterialButton.ICON_GRAVITY_TEXT_END
        }
        // Meta colors override the resource colors only when getBackgroundColor or getTextColor
        // return non-null.
        val intValue = meta?.getBackgroundColor() ?: context.color(R.color.acceptButtonBackground)
        setBackgroundColor(intValue)
        // The progress color comes from whichever background was chosen, so a custom meta color
        // also gets a matching progress tint.
        val progressColor = ViewUtils.getDarkerColor(intValue, 0.5f)
        setProgressColor(progressColor)
        val color = meta?.getTextColor() ?: context.color(R.color.acceptButtonText)
        setTextColor(color)
        // Milliseconds become seconds as floats, e.g. acceptTtlMillis 15000 and elapsedTimeMillis
        // 4000 become 15.0 and 4.0.
        setTimeoutAndAcceptTimeAndAlreadyPassedSeconds(
            offer.acceptTtlMillis / 1000f, 0.5f,
            offer.elapsedTimeMillis / 1000f
        )
    }

    @BindingAdapter(value = arrayOf("acLoading"))
    @JvmStatic
    fun AcceptButton?.setAcceptButtonLoading(loading: Boolean) {
        this?.setLoading(loading)
    }

    @BindingAdapter(value = arrayOf("disableButtonTimer"))
    @JvmStatic
    fun AcceptButton.setButton(enable: Boolean?) {
        val context = context
        onLayoutDirectionResolved {
            iconGravity =
                if (it == View.LAYOUT_DIRECTION_RTL) MaterialButton.ICON_GRAVITY_TEXT_START
                else MaterialButton.ICON_GRAVITY_TEXT_END
        }
        val backgroundColor = context.color(R.color.acceptButtonBackground)
        setBackgroundColor(backgroundColor)
        setProgressColor(ViewUtils.getDarkerColor(backgroundColor, 0.5f))
        setTextColor(context.color(R.color.acceptButtonText))
        if (enable == true) {
            setTimeoutAndAcceptTimeAndAlreadyPassedSeconds(100000000F, 0.5f, 0F)
        }

    }

    @BindingAdapter(
        value = ["htmlText", "clickable"],
        requireAll = false
    )
    @JvmStatic
    fun TextView.setHtmlText(
        htmlText: String?,
        clickable: Boolean = true
    ) {
        // Null or empty HTML returns before setText, so the view keeps whatever text it already
        // had.
        if (htmlText == null || android.text.TextUtils.isEmpty(htmlText)) {
            return
        }

        val recreateFlags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY
        // HttpImageGetter is passed as the image getter, so <img> tags in the HTML are resolved
        // through it.
        val text = HtmlCompat.fromHtml(htmlText, recreateFlags, HttpImageGetter(this), null)

        setText(text)
        // With requireAll = false an omitted clickable arrives as false from binding code, so
        // links become clickable only when the layout sets it or a Kotlin caller uses the default.
        if (clickable) {
            movementMethod = LinkMovementMethod.getInstance()
        }

    }

    /**
     * Shows the text as it is when the second value is true, otherwise parses it as html
     */
    @BindingAdapter("htmlText")
    @JvmStatic
    fun TextView.setHtmlText(data: Pair<Spannable, Boolean>) {
        val first = data.first
        if (!data.second) {
            if (!TextUtils.isEmpty(first)) {
                text = HtmlCompat.fromHtml(
                    first.toString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    HttpImageGetter(this),
                    null
                )
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            text = first
        }
    }

    @BindingAdapter("resourceString")
    @JvmStatic
    fun TextView.setResourceString(resourceString: ResourceString?) {
        val string = resourceString.string(context)
        if (resourceString?.treatAsHtml == true) {
            // This Kotlin call uses the default clickable = true, so links in HTML resource
            // strings are tappable.
            setHtmlText(string)
        } else {
            text = string
        }
    }

    /**
     * Set background based on background resource id
     */
    @BindingAdapter("android:background")
    @JvmStatic
    fun View.setBackground(
        @DrawableRes drawableResId: Int
    ) {
        // Binding an Int to android:background is treated as a drawable resource id.
        setBackgroundResource(drawableResId)
    }

    @BindingAdapter("backgroundDrawable")
    @JvmStatic
    fun View.setBackground(drawable: Drawable) {
        background = drawable
    }


    @BindingAdapter("attrTextColor")
    @JvmStatic
    fun TextView.setAttrTextColor(
        @AttrRes textColorAttr: Int
    ) {
        val value = TypedValue()
        // The return of resolveAttribute is ignored, so an attribute missing from the theme leaves
        // value.data at 0, and that 0 is used as the color.
        context.theme.resolveAttribute(textColorAttr, value, true)
        setTextColor(value.data)
    }

    @BindingAdapter("isMedium")
    @JvmStatic
    fun TextView.setMedium(isMedium: Boolean) {
        // Any failure, such as a missing font resource, is printed and the typeface stays
        // unchanged.
        try {
            val value = TypedValue()
            context.theme.run {
                // isMedium picks between the fontMedium and fontRegular theme attributes, and the
                // resolved resourceId is then loaded as a font.
                resolveAttribute(
                    if (isMedium) R.attr.fontMedium
                    else R.attr.fontRegular, value, true
                )
            }
            typeface = ResourcesCompat.getFont(context, value.resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @BindingAdapter("backgroundResDrawable")
    @JvmStatic
    fun View.setBackgroundResDrawable(drawableResId: Int) {
        // AppCompatResources is used so vector drawables load through the compat path.
        background = AppCompatResources.getDrawable(context, drawableResId)
    }

    /**
     * Int overload of srcCompat; the Bitmap and Drawable overloads below share the attribute name.
     */
    @BindingAdapter("srcCompat")
    @JvmStatic
    fun ImageView.setImageDrawable(drawableResId: Int) {
        // 0 and -1 mean no resource
        if (drawableResId != 0 && drawableResId != -1) {
            // A null drawable is skipped, keeping the current image.
            val drawable = ResourcesCompat.getDrawable(context.resources, drawableResId, context.theme)
            if (drawable != null) {
                setImageDrawable(drawable)
            }
        }
    }

    @BindingAdapter("srcCompat")
    @JvmStatic
    fun ImageView.setImageDrawable(bitmap: Bitmap?) {
        // A null bitmap leaves the current image in place.
        bitmap ?: return
        setImageBitmap(bitmap)
    }

    @BindingAdapter("srcCompat")
    @JvmStatic
    fun ImageView.setImageDrawable(drawable: Drawable?) {
        if (drawable != null) {
            // This resolves to ImageView's own setImageDrawable member, because members win over
            // extensions, so it does not recurse into this adapter.
            setImageDrawable(drawable)
        }
    }

    @BindingAdapter("iconSrc")
    @JvmStatic
    fun ImageView.setSrc(drawableResId: Int) {
        try {
            // Unlike srcCompat, no id is filtered out; an invalid id throws inside the try and is
            // only printed.
            setImageDrawable(AppCompatResources.getDrawable(context, drawableResId))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @BindingAdapter("switchLoading")
    @JvmStatic
    fun AvailabilitySwitch.setLoading(
        status: Boolean
    ) {
        setLoading(status)
    }

    @BindingAdapter("loading")
    @JvmStatic
    fun SnappButton.setLoading(loading: Boolean) {
        setLoading(loading)
    }

    @BindingAdapter("isChecked")
    @JvmStatic
    fun AvailabilitySwitch.setStatus(
        status: Boolean
    ) {
        // Posting defers setStatus to the view's message queue, so the status is applied after the
        // binding pass returns instead of during it.
        post {
            setStatus(status)
        }
    }

    @BindingAdapter(
        value = ["animatedRotation"]
    )
    @JvmStatic
    fun View.setAnimatedRotation(animate: Boolean) {
        if (animate) {
            // A full 0 to 360 degree turn pivoting on the view's center.
            val anim = RotateAnimation(
                0f,
                360f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            anim.repeatCount = 1
            anim.repeatMode = -1
            // Each turn takes 500 ms, and repeatCount 1 plays it twice per start.
            anim.duration = 500
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {

                    // animate is captured as true here, so the animation restarts after every end
                    // until a later false call replaces this listener.
                    if (animate) startAnimation(anim)
                }
            })
            startAnimation(anim)
        } else {
            // Let the running animation finish, then clear it
            safeLet(this, animation) { v, animation ->
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        // Clearing in onAnimationEnd stops the rotation at the end of the current
                        // cycle instead of cutting it off mid-turn.
                        v.clearAnimation()
                        v.animation = null
                    }
                })

            }

        }
    }

    @BindingAdapter(
        value = ["loadFromUrl", "placeholder"],
        requireAll = false
    )
    @JvmStatic
    fun ImageView.setImageUrl(
        url: String?, placeholder: Drawable
    ) {
        // A null or empty URL shows the placeholder directly; otherwise Picasso shows it while
        // loading, and the empty callbacks add no handling for success or error.
        if (!url.isNullOrEmpty())
            Picasso.get()
                .load(url)
                .placeholder(placeholder)
                .into(this, object : Callback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: java.lang.Exception?) {
                    }
                })
        else
            setImageDrawable(placeholder)

    }

    @BindingAdapter(
        value = ["loadCircleFromUrl", "placeholder"],
        requireAll = false
    )
    @JvmStatic
    fun ImageView.setCircleImageUrl(
        url: String?, placeholder: Drawable
    ) {
        if (!url.isNullOrEmpty())
            // Same flow as setImageUrl, but the loaded image first passes through
            // PicassoCircleTransform.
            Picasso.get()
                .load(url)
                .transform(PicassoCircleTransform())
                .placeholder(placeholder)
                .into(this, object : Callback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: java.lang.Exception?) {
                    }
                })
        else
            setImageDrawable(placeholder)

    }

    @JvmStatic
    @BindingAdapter(value = arrayOf("profile"))
    fun ChipGroup.addDeliveryCategoryChipItems(deliveryCategories: ProfileData?) {
        // Existing chips are removed first, so rebinding replaces the list instead of appending to
        // it.
        removeAllViews()
        deliveryCategories?.bikerDeliveryCategories?.forEach {
            // The chip's style attribute comes from active; null or false both use the inactive
            // style.
            val chip = Chip(
                context,
                null,
                if (it.active == true) {
                    R.attr.ActiveDeliveryCategoryChip
                } else {
                    R.attr.InactiveDeliveryCategoryChip
                }
            )
            chip.text = it.displayName
            addView(chip)
        }
    }
}

@BindingAdapter("chipItems")
fun ChipGroup.addChipItems(list: List<OfferMeta>?) {
    // Clears old chips first so every binding rebuilds the group from the current list.
    removeAllViews()
    list?.forEach { metadata ->
        if (metadata?.isVisible == true) {
            val chip = Chip(context, null, R.attr.ExtraBadgeChipCategoryChip)
            // Only the enabled state gets a color, and missing colors in the metadata fall back
            // to the accept button background and text colors.
            chip.chipBackgroundColor =
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(metadata.getBackgroundColor() ?: context.color(R.color.acceptButtonBackground))
                )
            chip.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(metadata.getTextColor() ?: context.color(R.color.acceptButtonText))
                )
            )
            metadata.text?.let { chip.text = it }
            // 8 dp horizontal padding on both sides and none vertically.
            val padding = DpConverter(context).dpToPx(8f)
            chip.setPadding(padding, 0, DpConverter(context).dpToPx(8f), 0)

            addView(chip)
        } else return@forEach
    }
    // Force a re-measure of the group and its parents once the chips are added
    post { forceRemeasure() }
}

/**
 * Forces measurement on the group itself when it implements ForceMeasurable and on its parents
 * through ParentMeasureHelper, then asks for a redraw and a new layout pass.
 */
private fun ChipGroup.forceRemeasure() {
    (this as? ForceMeasurable)?.forceMeasure()
    ParentMeasureHelper.parentsForceMeasure(this)
    invalidate()
    requestLayout()
}

@BindingAdapter("animatedVectorDrawable")
fun ImageView.setAnimatedVectorDrawable(drawableID: Int) {
    // The drawable is set but not started here.
    setImageDrawable(AnimatedVectorDrawableCompat.create(context, drawableID))
}

@BindingAdapter("backgroundTint")
fun View?.setAppBackgroundTint(tint: Int?) {
    // A tint of 0 counts as no tint and leaves the view untouched.
    if (this == null || tint == null || tint == 0) return
    val colors = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(tint))
    // AppCompat text views and buttons get a background tint, but AppCompatImageView gets an image
    // tint; the ViewCompat call below then tints the background of every view.
    when (this) {
        is AppCompatTextView -> supportBackgroundTintList = colors
        is AppCompatButton -> supportBackgroundTintList = colors
        is AppCompatImageView -> supportImageTintList = colors
    }
    ViewCompat.setBackgroundTintList(this, colors)
}

@BindingAdapter(
    "relativeCardCornerRadiusMax",
    "relativeCardElevationMax",
    "relativeCardCornerRadiusRatio",
    requireAll = true
)
fun MaterialCardView.setCardCornerRadius(
    cornerRadius: Float,
    elevation: Float,
    ratio: Float
) {
    // Both values scale by the same ratio, e.g. a maximum radius of 16 and elevation of 8 with
    // ratio 0.5 become 8 and 4.
    setRadius(cornerRadius * ratio)
    setElevation(elevation * ratio)
}

@BindingAdapter("shimmer")
fun ImageShimmerView.setImageShimmer(@DrawableRes drawableRes: Int?) {
    drawableRes?.let {
        setImageDrawable(it)
    }
}

@BindingAdapter("layout_height")
fun View.setLayoutHeight(height: Int) {
    // Does nothing when the view has no layout params yet; reassigning the params makes the view
    // request a new layout.
    layoutParams = layoutParams?.also {
        it.height = height
    }
}

@BindingAdapter("layout_marginHorizontal")
fun View.setLayoutMarginHorizontal(margin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Values are rounded to whole pixels, e.g. 12.6 becomes 13; params that are not
        // MarginLayoutParams are left alone.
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

@InverseBindingAdapter(attribute = "moneyAmount")
fun MoneyEditText.getMoneyAmount(): Long {
    // Read by the two-way binding whenever the moneyAmountAttrChanged listener reports a change.
    return amount
}

@BindingAdapter("moneyAmount")
fun MoneyEditText.setMoneyAmount(money: Long) {
    // Setting only on a real change keeps the change listener from feeding the same value back
    // through the inverse binding.
    if (amount != money) {
        amount = money
    }
}

@BindingAdapter("moneyAmountAttrChanged")
fun MoneyEditText.setMoneyAmountAttrChanged(inverseBinding: InverseBindingListener?) {
    inverseBinding?.let {
        // Each edit of the amount tells the binding to read it back through getMoneyAmount.
        setMoneyAmountChangedListener { _ ->
            it.onChange()
        }
    }
}

@BindingAdapter(
    value = ["offerMeta", "android:background", "keepPadding"],
    requireAll = false
)
fun View.setOfferMeta(
    metadata: OfferMeta?,
    defaultDrawable: Drawable?,
    keepPadding: Boolean = false
) {
    (metadata?.getBackground(context, null) ?: defaultDrawable)?.let { drawable ->
        val bottomPadding = if (keepPadding) paddingBottom else 0
        // Padding is read before the background is replaced, because a new background drawable can
        // reset the view's padding.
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
        metadata?.getTextColor()?.let { textColor ->
            setTextColor(textColor)
        }
        metadata?.text?.let { text = it }
        visibility = metadata?.visibility ?: View.GONE
    }
}

@BindingAdapter("relativeTranslationBottom")
fun View.setRelativeTranslationToBottom(multiplier: Int) {
    measuredHeight.let { currentHeight ->
        if (currentHeight.absoluteValue <= 0.5) {
            onGlobalLayoutUntilMeasure {
                translationY = measuredHeight.toFloat() * multiplier
            }
        } else {
            // Once measured, the move is animated, e.g. a height of 120 px with multiplier 1
            // slides the view 120 px down.
            animate().translationY(currentHeight.toFloat() * multiplier)
        }
    }
}

@BindingAdapter("ticketNote")
fun AppCompatImageView.setTicketNoteAuthorIcon(ticketNote: TicketNote?) {
    // The footer check comes first, so a footer note gets the info icon whatever its author; a
    // null note gets the last icon.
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
    if (ticketNote?.isFooter == true) {
        setText(R.string.ticketing_title_active_ticket_note_footer)
        // setAttrTextColor is a member extension of BindingAdapterUtils, so it can only be called
        // with that object in scope.
        with(BindingAdapterUtils) { setAttrTextColor(com.valdetia.biker.R.attr.colorPrimary) }
    } else {
        setText(ticketNote?.subject)
        setTextColor(ContextCompat.getColor(context, R.color.box_on_background_disable))
    }
}

@BindingAdapter("ticketStatus")
fun AppCompatTextView.setTicketState(ticketStatus: TicketStatus?) {
    // Every shown status sets VISIBLE itself, so a view hidden by an earlier null or unknown
    // status appears again.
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
    this.state = state
}

@BindingAdapter("zTranslation")
fun View.setZTranslation(translation: Float?) {
    // A null translation resets Z to 0.
    ViewCompat.setTranslationZ(this, translation ?: 0.0f)
}

private fun InverseBindingListener.notifyInverseChange(note: Long) = onChange()

@BindingAdapter("hdLoading")
fun HoldButton?.setHoldButtonLoading(isLoading: Boolean) {
    // A null view is ignored.
    this?.setLoading(isLoading)
}

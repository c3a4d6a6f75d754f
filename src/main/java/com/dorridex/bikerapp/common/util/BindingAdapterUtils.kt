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
import com.dorridex.bikerapp.common.extensions.darken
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
import gf.OfferAmountImageGetter
import wf.Credit
import kotlin.math.abs

object BindingAdapterUtils {

    @BindingAdapter(value = arrayOf("formatAmount"))
    @JvmStatic
    fun TextView.setFormattedAmount(credit: Credit?) {
        // A null credit is formatted as 0.
        return setFormattedAmount(credit?.v ?: 0)
    }

    @BindingAdapter(value = arrayOf("formatAmountWithCurrency"))
    @JvmStatic
    fun TextView.setFormattedAmountWithCurrency(credit: Credit?) {
        return setFormattedAmountWithCurrency(credit?.v ?: 0)
    }

    @BindingAdapter(value = arrayOf("formatAmountAbs"))
    @JvmStatic
    fun TextView.setFormattedAmountAbs(credit: Credit?) {
        return setFormattedAmountAbs(credit?.v ?: 0)
    }

    @BindingAdapter(value = arrayOf("formatAmount"))
    @JvmStatic
    fun TextView.setFormattedAmount(credit: Long) {
        text = PriceFormatter.formatPricing(credit, context)
    }


    @BindingAdapter(value = arrayOf("formatAmountAbs"))
    @JvmStatic
    fun TextView.setFormattedAmountAbs(credit: Long) {
        // abs(Long.MIN_VALUE) is still negative, so that one value is formatted with its sign.
        text = PriceFormatter.formatPricing(abs(credit), context)
    }


    //Makes the currency part of the price smaller: 50 000 RIAL
    @BindingAdapter(value = arrayOf("formatAmountWithCurrency"))
    @JvmStatic
    fun TextView.setFormattedAmountWithCurrency(credit: Long) {
        val price = PriceFormatter.formatPricing(credit, context)
        val priceWithLabel = context.getString(R.string.box_x_rials, price)
        // The small size covers only the last five characters, so box_x_rials must end with a
        // five-letter currency word in every language. A string shorter than five characters makes
        // the start index negative and setSpan throws.
        val spannablePrice = SpannableString(priceWithLabel)
        val sizeSpan = RelativeSizeSpan(0.8f)
        spannablePrice.setSpan(
            sizeSpan,
            priceWithLabel.length-5,
            priceWithLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannablePrice
    }

    @BindingAdapter(
        value = ["offer", "metaKey"],
        requireAll = true
    )
    @JvmStatic
    fun AcceptButton.setOfferMeta(
        offer: Offer?,
        metaKey: String? = "m2"
    ) {
        offer ?: return
        val context = context

        // With requireAll both attributes must be set in the layout, so the "m2" default applies
        // only to direct Kotlin calls.
        val meta = offer.order.offerMetas?.find { it.key == metaKey }
        // While an accept is loading, the current text is kept; the colors and the timer below are
        // still reapplied.
        if (!offer.order.acceptLoading) {
            // Text priority: non-empty meta text, then the "m10" string, then the test,
            // force-allocated and default titles. A test offer wins over a force-allocated one.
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

        // Icon gravity is set only after the layout direction is known. RTL puts the icon at the
        // text start, LTR at the text end.
        onLayoutDirectionResolved {
            iconGravity =
                if (it == View.LAYOUT_DIRECTION_RTL) MaterialButton.ICON_GRAVITY_TEXT_START
                else MaterialButton.ICON_GRAVITY_TEXT_END
        }
        // Colors from the meta override the theme defaults; the progress color is always derived
        // from the chosen background.
        val intValue = meta?.backgroundColor ?: color(context, R.color.acceptButtonBackground)
        setBackgroundColor(intValue)
        val progressColor = darken(intValue, 0.5f)
        setProgressColor(progressColor)
        val color = meta?.textColor ?: color(context, R.color.acceptButtonText)
        setTextColor(color)
        // Converts milliseconds to seconds, e.g. acceptTtlMillis 30000 and elapsedTimeMillis 12000
        // give 30f and 12f.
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
        val backgroundColor = color(context, R.color.acceptButtonBackground)
        setBackgroundColor(backgroundColor)
        setProgressColor(darken(backgroundColor, 0.5f))
        setTextColor(color(context, R.color.acceptButtonText))
        if (enable == true) {
            // A timeout of 100000000 seconds (about 1157 days) keeps the timer from running out
            // while the button is shown.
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
        // Null or empty input returns early and leaves any previous text on the view.
        if (htmlText == null || android.text.TextUtils.isEmpty(htmlText)) {
            return
        }

        val recreateFlags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY
        val text = HtmlCompat.fromHtml(htmlText, recreateFlags, OfferAmountImageGetter(this), null)

        setText(text)
        // From a layout that omits "clickable", data binding passes false, so links are clickable
        // only when it is set to true. Direct Kotlin calls get the default of true.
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
        // When second is false, the text is re-parsed from toString(), so spans already on it are
        // dropped. An empty value leaves the old text in place.
        if (!data.second) {
            if (!TextUtils.isEmpty(first)) {
                text = HtmlCompat.fromHtml(
                    first.toString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    OfferAmountImageGetter(this),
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
            // This is a direct call, so clickable takes its default of true and links respond to
            // taps.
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
        // If the attribute does not resolve, value.data stays 0 and the text becomes fully
        // transparent.
        context.theme.resolveAttribute(textColorAttr, value, true)
        setTextColor(value.data)
    }

    @BindingAdapter("isMedium")
    @JvmStatic
    fun TextView.setMedium(isMedium: Boolean) {
        // An unresolved font attribute leaves resourceId at 0, and getFont then throws. The
        // exception is caught and the typeface stays unchanged.
        try {
            val value = TypedValue()
            context.theme.run {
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
        background = AppCompatResources.getDrawable(context, drawableResId)
    }

    @BindingAdapter("srcCompat")
    @JvmStatic
    fun ImageView.setImageDrawable(drawableResId: Int) {
        // 0 and -1 mean no resource
        if (drawableResId != 0 && drawableResId != -1) {
            val drawable = ResourcesCompat.getDrawable(context.resources, drawableResId, context.theme)
            // A missing drawable leaves the current image unchanged.
            if (drawable != null) {
                setImageDrawable(drawable)
            }
        }
    }

    @BindingAdapter("srcCompat")
    @JvmStatic
    fun ImageView.setImageDrawable(bitmap: Bitmap?) {
        bitmap ?: return
        setImageBitmap(bitmap)
    }

    @BindingAdapter("srcCompat")
    @JvmStatic
    fun ImageView.setImageDrawable(drawable: Drawable?) {
        if (drawable != null) {
            setImageDrawable(drawable)
        }
    }

    @BindingAdapter("iconSrc")
    @JvmStatic
    fun ImageView.setSrc(drawableResId: Int) {
        try {
            // An invalid id throws while loading the drawable. It is caught, so binding continues
            // and the previous image stays.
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
        // post defers setStatus to a later pass of the UI thread's message queue, after the
        // current binding has run.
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
            anim.duration = 500
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {

                    // This listener captured animate == true, so every finished 500 ms run starts
                    // another. The loop stops only when a false binding replaces the listener.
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
        // A null or empty URL shows the placeholder at once and makes no network request.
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
            Picasso.get()
                .load(url)
                .transform(CircleTransformation())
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
        deliveryCategories?.bikerDeliveryCategories.forEach {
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

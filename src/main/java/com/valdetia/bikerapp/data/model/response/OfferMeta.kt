/*
 * Holds one server-sent badge style (key, text, visibility, text color and background color
 * strings) and turns it into values a view can use: a visibility constant, a text, a color int and
 * a tinted background drawable. Gson reads each field under its long name or its short alternate.
 * The color strings are parsed again on every read of backgroundColor and textColor. The getters
 * fall back to the caller's resources when a value is missing.
 */
package com.valdetia.bikerapp.data.model.response

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.normalizeColor
import com.valdetia.bikerapp.common.extensions.parseColor
import com.valdetia.module.architecture.extensions.color
import java.io.Serializable

/**
 * A generic meta data which has enabled or disable scheme, text, background and text color
 */
data class OfferMeta(
        @SerializedName(value = "badgeKey", alternate = ["bk"]) val key: String? = null,
        @SerializedName(value = "badgeIcon", alternate = ["bi"]) private val badgeIcon: String? = null,
        @SerializedName(value = "badgeTextColor", alternate = ["btc"]) private val badgeTextColor: String? = null,
        @SerializedName(value = "badgeBackground", alternate = ["bg"]) private val badgeBackground: String? = null,
        @SerializedName(value = "badgeText", alternate = ["bt"]) val text: String? = null,
        @SerializedName(value = "badgeVisibility", alternate = ["bv"]) val isVisible: Boolean = false
) : Serializable {

    // background color int
    @get:ColorInt val backgroundColor: Int? get() = badgeBackground?.normalizeColor()?.parseColor()

    // text color int
    @get:ColorInt val textColor: Int? get() = badgeTextColor?.normalizeColor()?.parseColor()

    // get visibility
    fun getVisibility(): Int = if (isVisible) View.VISIBLE else View.GONE

    // get badge background
    fun getBackground(context: Context, fallbackDrawable: Drawable?): Drawable? {
        // A null fallback is replaced by the app's default offer header drawable, so the overload
        // without a default still has a base to tint.
        val from = fallbackDrawable ?: AppCompatResources.getDrawable(context, R.drawable.bg_offer_header)
        // If there is no parsable background color, the base drawable is returned untouched, and
        // that base may itself be null.
        val fill = backgroundColor ?: return from
        // mutate() gives this drawable its own state, so setting its color does not change other
        // drawables loaded from the same resource.
        return with(from?.mutate()) {
            // Only these three drawable kinds take a fill color. Any other kind, or a null base,
            // makes the method return null once a color is present. For example, a set
            // badgeBackground with a GradientDrawable base returns that base filled with the
            // parsed color.
            when (this) {
                is ColorDrawable -> apply { color = fill }
                is ShapeDrawable -> apply { paint.color = fill }
                is GradientDrawable -> apply { setColor(fill) }
                else -> null
            }
        }
    }

    // get text (enforce text in case text is not set)
    fun getText(context: Context, @StringRes ifNullTextRes: Int): String {
        // Only a null text uses the resource string; an empty string is returned as is.
        return text ?: context.getString(ifNullTextRes)
    }

    // get text color
    @ColorInt
    fun getTextColor(context: Context, @ColorRes ifNullColorRes: Int): Int {
        // Uses the resource color when badgeTextColor is absent or its parsing gives null.
        return textColor ?: context.color(ifNullColorRes)
    }

    // get badge background
    fun getBackground(context: Context, @DrawableRes ifNullDrawableRes: Int): Drawable? {
        // If this resource lookup gives null, the other overload uses the default offer header
        // drawable instead.
        return getBackground(context, AppCompatResources.getDrawable(context, ifNullDrawableRes))
    }


    /**
     * Fixed key codes under descriptive names; nothing in this class reads them.
     */
    companion object {
        const val KEY_ACCEPT_OFFER_BUTTON = "m2"
        const val KEY_PRICE_VIEW = "m1"
        const val KEY_SERVICE_TYPE_BADGE = "m3"
        const val KEY_MULTI_OFFER_BADGE_LABEL = "m4"
        const val KEY_MULTI_OFFER_BADGE_COUNT = "m5"
        const val KEY_DELIVERY_TYPE_BADGE = "m6"
        const val KEY_TV_LOADING_ASSISTANT_HEADER_META = "m9"
        const val KEY_TV_LOADING_ASSISTANT_ACCEPT_BUTTON_META = "m10"
        const val KEY_TV_LOADING_ASSISTANT_PAYMENT_INFO_META = "m11"
        const val KEY_EXTRA_TYPE_BADGE = "m12"
    }

}

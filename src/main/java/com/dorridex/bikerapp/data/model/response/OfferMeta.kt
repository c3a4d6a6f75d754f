/*
 * Describes a badge sent by the server: a key, an icon, text, colors and visibility. Gson reads it
 * under either the long or the short JSON names, and it is Serializable. Color strings become
 * color ints through normalizeColor and then toColor. The getters that take a default resource use
 * that resource when the server sent nothing. getBackground recolors the given drawable, or
 * bg_offer_header, with the parsed background color.
 */
package com.dorridex.bikerapp.data.model.response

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
import com.dorridex.bikerapp.common.extensions.normalizeColor
import com.dorridex.bikerapp.common.extensions.toColor
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.color
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class OfferMeta(
    @SerializedName(value = "badgeKey", alternate = ["bk"]) val key: String? = null,
    @SerializedName(value = "badgeIcon", alternate = ["bi"]) private val badgeIcon: String? = null,
    @SerializedName(value = "badgeTextColor", alternate = ["btc"]) private val badgeTextColor: String? = null,
    @SerializedName(value = "badgeBackground", alternate = ["bg"]) private val badgeBackground: String? = null,
    @SerializedName(value = "badgeText", alternate = ["bt"]) val text: String? = null,
    @SerializedName(value = "badgeVisibility", alternate = ["bv"]) val isVisible: Boolean = false
) : Serializable {

    /**
     * The true case gives VISIBLE and the false case gives GONE, so a hidden badge takes up no
     * layout space.
     */
    val visibility: Int
        get() = when (isVisible) {
            true -> View.VISIBLE
            else -> View.GONE
        }

    /** Tints a mutated copy of the drawable; unsupported drawable types yield null. */
    fun getBackground(context: Context, drawable: Drawable?): Drawable? {
        // A null drawable falls back to bg_offer_header. If that also fails, or no background
        // color parses, the drawable comes back untinted.
        var resultDrawable = drawable ?: AppCompatResources.getDrawable(context, R.drawable.bg_offer_header)
        val color = getBackgroundColor()
        if (resultDrawable == null || color == null) return resultDrawable

        // mutate() stops the new color from reaching other drawables that share the same constant
        // state loaded from the same resource.
        resultDrawable = resultDrawable.mutate()
        when (resultDrawable) {
            is ColorDrawable -> {
                resultDrawable.color = color
            }
            is ShapeDrawable -> {
                resultDrawable.paint.color = color
            }
            is GradientDrawable -> {
                resultDrawable.setColor(color)
            }
            else -> {
                resultDrawable = null
            }
        }

        return resultDrawable
    }

    @ColorInt
    fun getTextColor(): Int? {
        // This is null when the server sent no text color, and the two-argument overload then uses
        // the resource color instead.
        return badgeTextColor?.normalizeColor?.toColor()
    }

    fun getText(context: Context, @StringRes default: Int): String {
        return text ?: context.getString(default)
    }

    @ColorInt
    fun getTextColor(context: Context, @ColorRes default: Int): Int {
        return getTextColor() ?: context.color(default)
    }

    /**
     * The resource is looked up first and then passed to the tinting overload. A null lookup
     * result still falls back to bg_offer_header.
     */
    fun getBackground(context: Context, @DrawableRes default: Int): Drawable? {
        return getBackground(context, AppCompatResources.getDrawable(context, default))
    }

    @ColorInt
    fun getBackgroundColor(): Int? {
        return badgeBackground?.normalizeColor?.toColor()
    }

    /**
     * These are short string constants in the same form as the values of the key field. There is
     * no m7 or m8 among them.
     */
    companion object {

        const val KEY_PRICE_VIEW = "m1"

        const val KEY_ACCEPT_OFFER_BUTTON = "m2"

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

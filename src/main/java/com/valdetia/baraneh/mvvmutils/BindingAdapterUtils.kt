/*
 * Data-binding adapters that turn custom XML attributes into view changes: visibility, Picasso
 * image loading, button loading state, layout height, server error text and radio options. Each is
 * a JvmStatic method so generated binding code can call it, and the annotation strings are the
 * attribute names layouts must use.
 */
package com.valdetia.baraneh.mvvmutils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.valdetia.baraneh.enums.ButtonState
import com.valdetia.support.enums.InputFieldType
import com.valdetia.support.extensions.toPx
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.biker.util.PixelUtil
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import com.valdetia.support.view.RadioItemView
import com.valdetia.bikerapp.common.view.RecursiveRadioGroup
import com.valdetia.baraneh.view.ServerErrorView
import com.valdetia.support.view.snappuikit.SnappButton
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic

object BindingAdapterUtils {

    @JvmStatic
    @BindingAdapter("baraneh_visibility")
    fun setVisibility(v: View, visibility: Boolean) {
        v.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["baraneh_loadFromUrl", "baraneh_placeholder", "baraneh_radius", "baraneh_margin"], requireAll = false)
    fun setImageUrl(imageView: ImageView, url: String?, drawable: Drawable?, radius: Int = 0, margin: Int = 0) {
        if (url?.isNotEmpty() == true) {
            // A radius that converts to 0 pixels or less skips the rounded-corner transformation,
            // and margin goes to it unchanged.
            val pixel = PixelUtil.dpToPx(radius.toFloat())
            val load = Picasso.get().load(url)
            if (pixel > 0) {
                load.transform(RoundedCornersTransformation(pixel, margin))
            }
            if (drawable != null) {
                load.placeholder(drawable)
            }
            load.into(imageView)
        } else {
            // A null or empty url shows the placeholder directly, and a null placeholder clears
            // the image.
            imageView.setImageDrawable(drawable)
        }
    }

    @JvmStatic
    @BindingAdapter("baraneh_state")
    fun setLoading(btn: SnappButton, state: ButtonState?) {
        when (state) {
            // Only PROGRESS turns loading on; null and every other state turn it off.
            ButtonState.PROGRESS -> btn.setLoading(true)
            else -> btn.setLoading(false)
        }
    }

    @JvmStatic
    @BindingAdapter("baraneh_layout_height")
    fun setHeight(v: View, heightDp: Float?) {
        heightDp?.let {
            val height = it
            val layoutParams = v.layoutParams
            // The view must already have layout params, and a null heightDp leaves them untouched.
            layoutParams.height = height.toPx().toInt()
            v.layoutParams = layoutParams
        }
    }

    @JvmStatic
    @BindingAdapter("error_text")
    fun setErrorText(errorView: ServerErrorView, text: String?) {
        // The text is forwarded even when empty, while the view is hidden for null or empty text.
        errorView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        errorView.setErrorText(text)
    }

    @JvmStatic
    @BindingAdapter("baraneh_data")
    fun addItemsToRadioGroup(v: RecursiveRadioGroup, data: BikerInfoFieldModel) {
        if (data.typeEnum == InputFieldType.RADIO_GROUP)
            // Only RADIO_GROUP fields get children, one RadioItemView per option, and null options
            // add nothing.
            data.options?.forEach { v.addView(RadioItemView(v.context, it)) }
    }

}

/*
 * When invoked, applies a background colour, a message, an icon and an optional click listener to
 * a Snackbar's layout; the text colour also tints the icon.
 */
package com.valdetia.bikerapp.common.extensions

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.snackbar.Snackbar
import com.valdetia.bikerapp.R

/**
 * SnackbarStyle is the snackbar styling representation which makes it easier to implement styling.
 * implements the function.
 */
private class SnackbarStyle(
    @ColorInt private val color: Int,
    private val message: String,
    @ColorInt private val colorOn: Int,
    private val icon: Drawable?,
    private val clickListener: ((View) -> Unit)?
) : (Snackbar, Snackbar.SnackbarLayout) -> Unit {
    override fun invoke(snackbar: Snackbar, view: Snackbar.SnackbarLayout) =
        styleSnackbar(snackbar, view)

    /**
     * styleSnackbar needs snackbar instance and its snackbarLayout.
     */
    private fun styleSnackbar(snackbar: Snackbar, snackbarLayout: Snackbar.SnackbarLayout) {
        with(receiver = snackbarLayout) {
            setBackgroundColor(color)
            // The safe calls skip views missing from the layout, so a layout without text_message
            // or image_icon is styled in part without failing.
            findViewById<AppCompatTextView>(R.id.text_message)?.apply {
                text = message
                setTextColor(colorOn)
            }

            findViewById<AppCompatImageView>(R.id.image_icon)?.apply {
                setColorFilter(colorOn)
                setImageDrawable(icon)
            }

            if (clickListener != null) {
                // The listener goes on the layout's first child, not on the layout itself; when no
                // listener is given, nothing is attached and any existing listener stays in place.
                snackbarLayout.getChildAt(0)?.setOnClickListener(clickListener)
            }
        }
    }
}

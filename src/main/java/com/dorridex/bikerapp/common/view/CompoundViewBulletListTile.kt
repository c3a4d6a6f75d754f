/*
 * Builds one bullet row: inflates its layout into this LinearLayout and puts the title into the
 * text view. It draws a gray start-edge bullet when isDisabled is true and a blue one otherwise,
 * then styles the text.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import com.valdetia.bikerapp.R

/**
 * Shows incentive message with a text view and a blue or gray bullet based on bullet state.
 */
class CompoundViewBulletListTile @JvmOverloads constructor(
    context: Context,
    title: String,
    isDisabled: Boolean = false,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.TextAppearance_ValdeTia_Body1
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.compound_view_bullet_list_tile, this)
        (findViewById<MaterialTextView>(R.id.compoundViewBulletTextView)).apply {
            text = title
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (isDisabled) R.drawable.shape_incentive_bullet_gray
                else R.drawable.shape_incentive_bullet_blue, 0, 0, 0
            )
            // defStyleAttr serves both as the LinearLayout default style and as the text
            // appearance style. Below API 23 only the Context-taking setTextAppearance exists.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                setTextAppearance(context, defStyleAttr)
            } else {
                setTextAppearance(defStyleAttr)
            }
        }
    }
}

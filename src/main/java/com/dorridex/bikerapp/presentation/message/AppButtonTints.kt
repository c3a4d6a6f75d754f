package com.dorridex.bikerapp.presentation.message

import android.view.ContextThemeWrapper
import com.dorridex.bikerapp.common.util.setAppBackgroundTint
import com.valdetia.boxuikit.widget.button.SnappButton

/**
 * Binds a [GeneralMessageBottomSheet.BottomSheetButton] onto the message sheet's button: its text
 * (the string, else the resource), its click, and the tint and text colour of its theme overlay
 * (colorPrimary / colorOnPrimary). A button without a theme keeps its default style; a null button
 * leaves the view as it is (the sheet hides it).
 */
object AppButtonTints {

    @JvmStatic
    fun setAppBackgroundTint(button: SnappButton, model: GeneralMessageBottomSheet.BottomSheetButton?) {
        if (model == null) return
        button.text = model.textStr ?: button.context.getString(model.text)
        button.setOnClickListener(model.click)
        val theme = model.theme ?: return
        val colors = ContextThemeWrapper(button.context, theme).obtainStyledAttributes(
            intArrayOf(androidx.appcompat.R.attr.colorPrimary, com.google.android.material.R.attr.colorOnPrimary)
        )
        button.setAppBackgroundTint(colors.getColor(0, 0))
        if (colors.hasValue(1)) button.setTextColor(colors.getColor(1, 0))
        colors.recycle()
    }
}

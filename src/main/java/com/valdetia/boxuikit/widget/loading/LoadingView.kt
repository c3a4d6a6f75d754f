package com.valdetia.boxuikit.widget.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The box kit's loading indicator: an indeterminate spinner that the screens show or hide.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        isIndeterminate = true
    }
}

/*
 * Provides a blank spacer row for a generic adapter, whose height is a dp value bound to each row.
 * onBind stores the bound value in myHeight and pushes it into any existing layout params.
 * onMeasure always reports that same converted height, so the parent's height spec is ignored,
 * while width follows the usual spec rules.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorridex.bikerapp.common.util.DpConverter
import com.valdetia.module.architecture.adapter.GenericAdapterView

class PaddingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), GenericAdapterView<Float> {
    /**
     * Height in dp; starts at 1 and changes only when a bound value above 1 arrives.
     */
    var myHeight = 1f
    private val converter = DpConverter(context)

    /*
    * sets height dynamically
    * */
    override fun onBind(model: Float, position: Int, extraObject: Any?) {
        // Values of 1 or less keep the previous height, so a row bound to 24 and then to 0.5 stays
        // 24.
        if(model > 1) myHeight = model
        // With no layout params yet, only myHeight changes, and onMeasure applies it later.
        layoutParams?.apply {
            height = DpConverter(context).dpToPx(myHeight)
            // Reassigning the params makes the view request a new layout with the new height.
            layoutParams = this
        }
    }

    /**
     *  Resolves the desired size against the constraints of the measure spec.
     * */
    private fun resolveMeasuredSize(desiredSize: Int, measureSpec: Int): Int {
        var result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        result = when (specMode) {
            MeasureSpec.UNSPECIFIED -> desiredSize
            // AT_MOST caps the desired size, so a desire of 40 against a limit of 30 measures 30.
            MeasureSpec.AT_MOST -> Math.min(desiredSize, specSize)
            MeasureSpec.EXACTLY -> specSize
            else -> desiredSize
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom
        val width = resolveMeasuredSize(desiredWidth, widthMeasureSpec)
        val height = converter.dpToPx(myHeight)

        setMeasuredDimension(width, height)
    }
}

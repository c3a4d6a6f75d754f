/*
 * Acts as an empty spacer whose height, both when bound and when measured, comes from myHeight
 * through DimensionUtils.toPixels, while its width follows the parent's width spec.
 */
package com.valdetia.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.valdetia.bikerapp.common.util.DimensionUtils
import com.valdetia.module.architecture.adapter.GenericAdapterView
import kotlin.math.min

class PaddingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), GenericAdapterView<Float> {

    var myHeight: Float = 1f

    /**
     * EXACTLY takes the spec size, AT_MOST the smaller of desired and spec (desired 40 with limit
     * 30 gives 30), and UNSPECIFIED the desired size.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        result = when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            MeasureSpec.AT_MOST -> min(desiredSize, specSize)
            else -> desiredSize
        }
        return result
    }

    override fun onBind(model: Float, position: Int, extraObject: Any?) {
        // Models of 1 or less are ignored, so the previous height (initially 1) stays. When layout
        // params exist, they are reassigned so the new height takes effect.
        if (model > 1) {
            myHeight = model
        }
        layoutParams?.let {
            it.height = (DimensionUtils.toPixels(myHeight))
            layoutParams = it
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom

        //Measure Width
        val width = measureDimension(desiredWidth, widthMeasureSpec)

        //Measure Height
        val height = DimensionUtils.toPixels(myHeight)

        setMeasuredDimension(width, height)
    }
}

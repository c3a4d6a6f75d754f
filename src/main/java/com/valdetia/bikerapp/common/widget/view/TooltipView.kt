/*
 * Shows a tooltip bubble with an arrow, inflated from R.layout.view_tooltip into this vertical,
 * centered layout, and lines the arrow up horizontally with an anchor view in the same
 * ConstraintLayout. initAttributes reads the text, the anchor id, one tint color shared by bubble
 * and arrow, and the text color. On attach, alignArrow waits for measurement and compares the
 * screen midpoints of anchor and arrow. It shifts the whole tooltip with margins as far as the
 * free space in the parent allows, then moves the arrow inside the bubble for whatever offset
 * remains.
 */
package com.valdetia.bikerapp.common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.ResourceIds
import com.valdetia.bikerapp.common.extensions.postMeasure
import com.valdetia.bikerapp.common.util.DimensionUtils
import com.valdetia.bikerapp.common.util.setTintColor
import kotlin.math.min

class TooltipView : LinearLayout {

    /**
     * Id of the view the arrow points at, looked up in the parent ConstraintLayout; 0 means none,
     * and alignArrow then does nothing.
     */
    var anchorViewId = 0

    private var textView: TextView? = null
    private var arrowView: ImageView? = null

    /**
     * Reads and writes the inflated text view directly, which exists once initAttributes has
     * inflated the layout.
     */
    var text: CharSequence?
        get() = textView!!.text
        set(value) {
            textView!!.text = value
        }

    constructor(context: Context?) : super(context) {
        initAttributes(null, 0, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs, 0, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int):
        super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr, 0)
    }

    /**
     * The child layout is inflated first, so textView and arrowView exist before attributes are
     * applied. Index 2 tints bubble and arrow with the same color, defaulting to R.color.blue;
     * index 0 sets the text color, defaulting to white.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(
            R.layout.view_tooltip, this, true
        )

        textView = findViewById(R.id.main_tooltip)
        arrowView = findViewById(R.id.arrow)

        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, ResourceIds.TooltipView, defStyleAttr, defStyleRes)
            textView?.text = typedArray.getString(1)
            anchorViewId = typedArray.getResourceId(3, 0)
            textView.setTintColor(
                typedArray.getColor(
                    2,
                    ContextCompat.getColor(context, R.color.blue)
                )
            )
            arrowView.setTintColor(
                typedArray.getColor(
                    2,
                    ContextCompat.getColor(context, R.color.blue)
                )
            )
            textView?.setTextColor(
                typedArray.getColor(
                    0,
                    ContextCompat.getColor(context, R.color.white)
                )
            )
            typedArray.recycle()
        }
    }

    /**
     * Needs ConstraintLayout params, a parent ConstraintLayout and an anchor id; if any is
     * missing, or the id is not found in the parent, the layout is left unchanged.
     */
    fun alignArrow() {
        if (
            layoutParams !is ConstraintLayout.LayoutParams ||
            anchorViewId == 0 ||
            parent !is ConstraintLayout
        ) {
            return
        }

        val params = layoutParams as ConstraintLayout.LayoutParams
        val layout = parent as ConstraintLayout
        val anchorView = layout.findViewById<View>(anchorViewId)

        anchorView?.let {
            // Positions are read inside postMeasure because measured widths and screen locations
            // are needed; one IntArray is reused for every getLocationOnScreen call.
            postMeasure {
                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)

                val anchorLeft = location[0]
                val anchorRight = location[0] + anchorView.measuredWidth
                val anchorMid = (anchorLeft + anchorRight)/2

                arrowView!!.getLocationOnScreen(location)
                val arrowLeft = location[0]
                val arrowMid = arrowLeft + arrowView!!.measuredWidth/2

                textView!!.getLocationOnScreen(location)
                val textLeft = location[0]
                val textRight = location[0] + textView!!.measuredWidth
                val textMid = (textLeft + textRight)/2
                // Negative means the arrow sits left of the anchor's midpoint, positive means
                // right of it. The cap below is half the spare width of the text beside the arrow,
                // less 35dp, never below zero: text 200 px wide, arrow 20 px and 35dp coming to 70
                // px give 20.
                var offset = arrowMid - anchorMid

                //we don't want the arrow to go far left/right when the text gets too long
                val maxOffset = ((textView!!.measuredWidth - arrowView!!.measuredWidth)/2 - DimensionUtils.dpFloatToPx(35f)).coerceAtLeast(0)

                // Free space between the text and the parent's padded edges, in screen pixels; it
                // limits how far the tooltip itself can shift.
                layout.getLocationOnScreen(location)
                val layoutLeft = location[0]
                val endSpace = layoutLeft + layout.width - layout.paddingRight - textRight
                val startSpace = textLeft - (layoutLeft + layout.paddingLeft)
                // True when the tooltip is constrained on both horizontal sides; ConstraintLayout
                // then centers it, and a margin on one side moves it by only half as much, so the
                // margin is doubled.
                val startCond =
                        (params.leftToLeft != ConstraintLayout.LayoutParams.UNSET ||
                        params.leftToRight != ConstraintLayout.LayoutParams.UNSET) &&
                        (params.rightToLeft != ConstraintLayout.LayoutParams.UNSET ||
                                params.rightToRight != ConstraintLayout.LayoutParams.UNSET) ||
                        (params.startToStart != ConstraintLayout.LayoutParams.UNSET ||
                                params.startToEnd != ConstraintLayout.LayoutParams.UNSET) &&
                                (params.endToEnd != ConstraintLayout.LayoutParams.UNSET ||
                                        params.endToStart != ConstraintLayout.LayoutParams.UNSET)

                // Shifts the whole tooltip toward the anchor as far as the free space allows and
                // removes that from offset: offset -100 with endSpace 60 sets leftMargin to 120
                // when both sides are constrained and leaves offset at -40.
                if (offset < 0) {
                    offset += min(-offset, endSpace).also {
                        if (startCond) params.leftMargin = 2 * it
                        else params.leftMargin = it
                    }
                } else {
                    offset -= min(offset, startSpace).also {
                        if (startCond) params.rightMargin = 2 * it
                        else params.rightMargin = it
                    }
                }

                // Reassigning the params makes the parent lay the tooltip out again with the new
                // margin.
                layoutParams = params

                (arrowView!!.layoutParams as LayoutParams).apply {
                    // The remaining offset moves the arrow inside the bubble, capped at maxOffset,
                    // so offset -40 with maxOffset 20 gives the arrow a leftMargin of 20.
                    if (offset < 0) {
                        leftMargin = min(-offset, maxOffset)
                    } else {
                        rightMargin = min(offset, maxOffset)
                    }
                }.also {
                    arrowView!!.layoutParams = it
                }
            }
        }
    }

    /**
     * Alignment is redone on each attach, once the view has a parent to look the anchor up in.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        alignArrow()
    }
}

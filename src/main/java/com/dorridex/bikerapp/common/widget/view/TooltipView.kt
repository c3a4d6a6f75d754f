/*
 * Builds a vertical, centred tooltip from an inflated layout with a text label and an arrow image,
 * styled from XML attributes when given. Every constructor runs applyAttributes, so both child
 * views are found before use. Once attached, remeasure compares the screen centres of the anchor
 * view and the arrow. It shifts the tooltip through its own ConstraintLayout margins as far as the
 * parent's free space allows, and passes the rest of the offset to the arrow as a capped margin.
 */
package com.dorridex.bikerapp.common.widget.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valdetia.biker.ext.onceOnGlobalLayout
import com.dorridex.bikerapp.common.util.DpConverter
import com.dorridex.bikerapp.common.util.setAppBackgroundTint
import com.valdetia.bikerapp.R
import re.StyleableAttrs
import kotlin.math.min

class TooltipView : LinearLayout {

    private var textView: TextView? = null
    private var arrowView: ImageView? = null
    /**
     * Resource id of the view the arrow points at, read from attribute index 3; 0 makes remeasure
     * do nothing.
     */
    var anchorViewId: Int = 0

    constructor(context: Context?) : super(context) {
        applyAttributes(null, 0, 0)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        applyAttributes(attrs, defStyleAttr, defStyleRes)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs, 0, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs, defStyleAttr, 0)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_tooltip, this, true)
        textView = findViewById(R.id.main_tooltip)
        arrowView = findViewById(R.id.arrow)
        // Without attrs, as in the one-argument constructor, no styling is applied and
        // anchorViewId stays 0.
        attrs?.let {
            val styles = context.obtainStyledAttributes(it, StyleableAttrs.TooltipView, defStyleAttr, defStyleRes)
            textView?.text = styles.getString(1)
            anchorViewId = styles.getResourceId(3, 0)
            // Index 2 tints both label and arrow, so they share one colour, defaulting to blue.
            textView.setAppBackgroundTint(styles.getColor(2, ContextCompat.getColor(context, R.color.blue)))
            arrowView.setAppBackgroundTint(styles.getColor(2, ContextCompat.getColor(context, R.color.blue)))
            textView?.setTextColor(styles.getColor(0, ContextCompat.getColor(context, R.color.white)))
            styles.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        remeasure()
    }

    // Shifts the tooltip and its arrow so that the arrow points at the center of the anchor view.
    fun remeasure() {
        // All three checks must hold, since the code edits ConstraintLayout margins and looks the
        // anchor up in the parent; otherwise the call has no effect.
        if (layoutParams is ConstraintLayout.LayoutParams && anchorViewId != 0 && parent is ConstraintLayout) {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            val parent = parent as ConstraintLayout
            parent.findViewById<View?>(anchorViewId)?.let { anchor ->
                onceOnGlobalLayout {
                    val coordinates = IntArray(2)
                    anchor.getLocationOnScreen(coordinates)
                    // Midpoint of the anchor's screen edges, e.g. left 100 and width 100 give 150.
                    val anchorCenter = (coordinates[0] + (coordinates[0] + anchor.measuredWidth)) / 2

                    arrowView!!.getLocationOnScreen(coordinates)
                    val arrowCenter = coordinates[0] + arrowView!!.measuredWidth / 2
                    val arrowOffset = arrowCenter - anchorCenter

                    textView!!.getLocationOnScreen(coordinates)
                    val labelLeft = coordinates[0]
                    val labelRight = textView!!.measuredWidth + labelLeft
                    val labelCenter = (labelLeft + labelRight) / 2

                    // Cap for the arrow's margin: half the label width beyond the arrow, less 35
                    // dp, never below 0.
                    val maxArrowDistanceFromEdge = maxOf(0, (textView!!.measuredWidth - arrowView!!.measuredWidth) / 2 -
                            DpConverter(context).dpToPx(35f))
                    parent.getLocationOnScreen(coordinates)
                    // Free room between the label and the parent's padded right edge; leftSpace is
                    // the same on the left.
                    val rightSpace = coordinates[0] + parent.width - parent.paddingRight - labelRight
                    val leftSpace = labelLeft - (coordinates[0] + parent.paddingLeft)

                    // True when the view is constrained on both horizontal sides; the margin set
                    // below is then doubled.
                    val hasAdjacent = with(layoutParams) {
                        ((leftToLeft != -1 || leftToRight != -1) &&
                                (rightToLeft != -1 || rightToRight != -1)) ||
                                (startToStart != -1 || startToEnd != -1) &&
                                (endToEnd != -1 || endToStart != -1)
                    }

                    // Local value, not the View property: the offset left over after the tooltip's
                    // own margin. E.g. offset -50 with rightSpace 20 sets left margin 20 and gives
                    // -30.
                    val translationX = when {
                        arrowOffset < 0 -> {
                            min(-arrowOffset, rightSpace).also { layoutParams.leftMargin = it * (if (hasAdjacent) 2 else 1) } + arrowOffset
                        }
                        else -> {
                            arrowOffset - min(arrowOffset, leftSpace).also { layoutParams.rightMargin = it * (if (hasAdjacent) 2 else 1) }
                        }
                    }

                    // Reassigning layoutParams makes the view apply the new margins.
                    this.layoutParams = layoutParams
                    // E.g. -30 gives the arrow a left margin of 30 if the cap allows.
                    with(arrowView!!.layoutParams as LinearLayout.LayoutParams) {
                        translationX.let {
                            if (it < 0) {
                                leftMargin = min(-it, maxArrowDistanceFromEdge)
                            } else {
                                rightMargin = min(it, maxArrowDistanceFromEdge)
                            }
                        }
                        arrowView!!.layoutParams = this
                    }
                }
            }
        }
    }

    /**
     * Reads and writes the label directly, so textView must have been found at inflation.
     */
    var text: CharSequence?
        get() = textView!!.text
        set(value) {
            textView!!.text = value
        }
}

/*
 * A compound button that inflates a label and an icon from a layout, then hides the label whenever
 * the view is too narrow to fit it beside the icon. initView measures the label's text once into a
 * StaticLayout and adds up the horizontal margins of both children. onDraw compares that total
 * against the current width each time the view draws. onMeasure makes the view square when it is
 * offered more height than width.
 */
package com.dorridex.bikerapp.presentation.fenvolio

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valdetia.bikerapp.R

class AddToFenvoLioButton : ConstraintLayout {

    private lateinit var favoriteTextView: AppCompatTextView
    private lateinit var favoriteImageView: AppCompatImageView
    private lateinit var textLayout: StaticLayout

    private var labelText: String? = null
    private var horizontalMargins: Int = 0

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    @SuppressLint("NewApi")
    private fun createStaticLayout(
        text: String,
        textPaint: TextPaint,
    ): StaticLayout =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The layout's width is the measured text width, so textLayout.width is the label's
            // single-line pixel width.
            StaticLayout.Builder.obtain(text, 0, text.length, textPaint, textPaint.measureText(text).toInt()).build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(
                text,
                textPaint,
                textPaint.measureText(text).toInt(),
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0f,
                true,
            )
        }

    private fun updateLabelVisibility(rootWidth: Int) {
        // For example, 120 px of text, a 24 px icon and 16 px of margins need 160 px: a 150 px
        // root hides the label, and a 160 px root shows it.
        val neededWidth = textLayout.width + favoriteImageView.drawable.intrinsicWidth + horizontalMargins
        if (neededWidth > rootWidth) {
            favoriteTextView.isVisible = false
        } else {
            favoriteTextView.isVisible = true
            // The text is reset to labelText, which was captured at inflation, so any text set on
            // the TextView later is overwritten here.
            favoriteTextView.text = labelText
        }
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context).inflate(R.layout.add_desired_destination_button_compound, this)
        inflater.apply {
            favoriteTextView = findViewById(R.id.add_desired_tv)
            favoriteImageView = findViewById(R.id.add_desired_iv)
            // labelText and textLayout both come from the layout's initial text, so the width
            // check never reflects later text changes.
            labelText = favoriteTextView.text.toString()
            background = ContextCompat.getDrawable(context, R.drawable.shape_rounded_white)
            textLayout = createStaticLayout(favoriteTextView.text.toString(), favoriteTextView.paint)
            // These casts require both children to be direct children of this ConstraintLayout.
            val labelLayoutParams = favoriteTextView.layoutParams as LayoutParams
            val buttonLayoutParams = favoriteImageView.layoutParams as LayoutParams
            horizontalMargins =
                labelLayoutParams.leftMargin + labelLayoutParams.rightMargin + buttonLayoutParams.leftMargin +
                    buttonLayoutParams.rightMargin
        }
    }

    override fun onDraw(canvas: Canvas) {
        // This runs before super.onDraw, so visibility follows the width the view has at each
        // draw.
        updateLabelVisibility(width)
        super.onDraw(canvas)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // The view is measured first with the parent's specs, so the normal result stands when no
        // square is needed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These are the parent's offered sizes, not the measured ones: an offer of 100 wide by 140
        // high is remeasured as exactly 140 by 140.
        val currentHeight = MeasureSpec.getSize(heightMeasureSpec)
        // if current height is more than current width, measure the view as a square with current height
        if (currentHeight > MeasureSpec.getSize(widthMeasureSpec)) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY),
            )
        }
    }
}

/*
 * A MaterialButton that can swap its icon and text for an animated loading icon. Setting isLoading
 * to true saves the icon, gravity, padding and text, shows the animation with empty text and
 * swallows touches. Setting it back restores the saved values. setText stores non-empty text, and
 * any text outside loading, in savedText, so that text is what gets restored.
 */
package com.valdetia.boxuikit.widget.button

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.button.MaterialButton
import resources.R

@SuppressLint("PrivateResource")
class SnappButton : MaterialButton {

    private var savedIconGravity: Int = 0
    private var savedIconPadding: Int = 0
    private var savedText: CharSequence? = null
    private var savedIcon: Drawable? = null

    private var loadingIcon: AnimatedVectorDrawableCompat? = null

    private var loadingActive = false

    var isLoading: Boolean = false
        set(value) {
            // Repeated assignments are ignored, so a second true cannot save the loading values
            // over the real ones.
            if (field == value) return

            field = value

            if (value) {
                showLoadingState()
            } else {
                hideLoadingState()
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        setup(context, attrs)
    }

    private fun setup(context: Context, attrs: AttributeSet?) {
        loadAnimation()
        saveIconState()
    }

    private fun saveIconState() {

        savedIconGravity = iconGravity
        savedIconPadding = iconPadding
        savedText = text
        savedIcon = icon
    }

    private fun showLoadingState() {

        // Saved again so changes made after construction are the ones restored.
        saveIconState()

        loadingActive = true

        icon = loadingIcon
        iconGravity = ICON_GRAVITY_TEXT_START
        iconPadding = 0
        // loadingActive is already true, so this empty text passes through the setText override
        // without replacing savedText.
        text = ""
        loadingIcon?.start()
    }

    private fun hideLoadingState() {

        loadingActive = false

        icon = savedIcon
        iconGravity = savedIconGravity
        iconPadding = savedIconPadding
        text = savedText
        loadingIcon?.stop()

    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        if (text.isNullOrEmpty() && loadingActive) {
            super.setText("", type)
        } else {
            savedText = text
            super.setText(text, type)
        }
    }

    // swallows touch events while the loading animation is shown
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (loadingActive) true else super.onTouchEvent(event)
    }

    private fun loadAnimation() {
        // loadingIcon stays nullable, so if no drawable is created, loading shows no icon and
        // start/stop are skipped.
        loadingIcon = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_anim)
    }
}

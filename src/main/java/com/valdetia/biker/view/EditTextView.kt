/*
 * Wraps an edit field with an underline, an error message, a helper message and a clear button,
 * and keeps them in step with a few state fields. The two underline colors are read from
 * attributes once, at construction. The child views are found by id on each use, because a layout
 * adds them only after the constructor has run. Every setter and each focus change stores its
 * state and then calls updateViewState, which rebuilds all visuals from the fields. Attaching to a
 * window wires the clear button and the focus listener, and detaching removes the listener.
 */
package com.valdetia.biker.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import cab.snapp.snapputility.SnappKeyboardUtility
import com.valdetia.biker.R

class EditTextView : LinearLayout {

    /**
     * Underline color while in error. It stays 0 when the view is built without attributes,
     * because applyAttributes then reads nothing.
     */
    @ColorRes
    private var errorColorRes = 0

    @ColorRes
    private var primaryColorRes = 0

    /**
     * Error takes priority over focus for the underline, and over helper text for the message.
     */
    private var hasError = false

    private var errorText = ""

    private var helperText = ""

    /**
     * The clear button shows only when this is true and the field holds text.
     */
    private var clearable = false

    /**
     * Kept in a field so that onDetachedFromWindow can drop it.
     */
    private var focusChangeListener: View.OnFocusChangeListener? = null

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.EditTextView, 0, 0).apply {
                // Falls back to the theme's colorError when the attribute is not set.
                errorColorRes = getResourceId(
                    1,
                    TypedValue().apply {
                        context?.theme?.resolveAttribute(R.attr.colorError, this, true)
                    }.resourceId
                )
                // Falls back to the theme's colorPrimary when the attribute is not set.
                primaryColorRes = getResourceId(
                    0,
                    TypedValue().apply {
                        context?.theme?.resolveAttribute(R.attr.colorPrimary, this, true)
                    }.resourceId
                )
                // Returns the TypedArray for reuse, so it must come after both reads.
                recycle()
            }
        }
    }

    /**
     * Rebuilds every visual from the fields. For example, with hasError true and the field
     * focused, the underline takes errorColorRes, because the error branch is checked first.
     */
    private fun updateViewState() {
        findViewById<AppCompatEditText>(R.id.compoundEditText)?.run {
            if (hasError) {
                findViewById<View>(R.id.compoundBelowLine)
                    ?.setBackgroundResource(errorColorRes)
            } else if (hasFocus()) {
                findViewById<View>(R.id.compoundBelowLine)
                    ?.setBackgroundResource(primaryColorRes)
            } else {
                findViewById<View>(R.id.compoundBelowLine)
                    ?.setBackgroundResource(android.R.color.transparent)
            }
        }
        // With hasError set but errorText empty, the error view is hidden and the helper view is
        // left as it was.
        if (hasError) {
            if (errorText.isNotEmpty()) {
                findViewById<TextView>(R.id.compoundEditTextError)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.compoundEditTextError)?.text = errorText
                findViewById<TextView>(R.id.compoundEditTextHelper)?.visibility = View.GONE
                findViewById<TextView>(R.id.compoundEditTextHelper)?.text = ""
            } else {
                findViewById<TextView>(R.id.compoundEditTextError)?.visibility = View.GONE
                findViewById<TextView>(R.id.compoundEditTextError)?.text = ""
            }
        } else if (helperText.isNotEmpty()) {
            findViewById<TextView>(R.id.compoundEditTextHelper)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.compoundEditTextHelper)?.text = helperText
            findViewById<TextView>(R.id.compoundEditTextError)?.visibility = View.GONE
            findViewById<TextView>(R.id.compoundEditTextError)?.text = ""
        } else {
            findViewById<TextView>(R.id.compoundEditTextHelper)?.visibility = View.GONE
            findViewById<TextView>(R.id.compoundEditTextHelper)?.text = ""
            findViewById<TextView>(R.id.compoundEditTextError)?.visibility = View.GONE
            findViewById<TextView>(R.id.compoundEditTextError)?.text = ""
        }
        // This visibility is refreshed only when updateViewState runs, that is on a setter, a
        // focus change or attach, and not on each keystroke.
        findViewById<AppCompatImageView>(R.id.compoundEditTextClear).visibility =
            if (
                clearable &&
                findViewById<AppCompatEditText>(R.id.compoundEditText).text.toString().isNotEmpty()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun getEditText(): AppCompatEditText? {
        return findViewById(R.id.compoundEditText)
    }

    fun getErrorTextView(): TextView {
        return findViewById(R.id.compoundEditTextError)
    }

    fun getHelperTextView(): TextView {
        return findViewById(R.id.compoundEditTextHelper)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The children a layout gives are added only after the constructor, so they are wired here;
        // this also sets the focus listener again after a detach cleared it.
        setupFocusListener()
        findViewById<AppCompatImageView>(R.id.compoundEditTextClear).setOnClickListener {
            // Clearing the text does not call updateViewState, so the clear button stays visible
            // until the next refresh.
            findViewById<AppCompatEditText>(R.id.compoundEditText)?.setText("")
        }
        updateViewState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The anonymous listener holds a reference to this view, so it is removed from the child
        // while detached.
        findViewById<AppCompatEditText>(R.id.compoundEditText)?.onFocusChangeListener = null
        focusChangeListener = null
    }

    fun setClearable(clearable: Boolean) {
        this.clearable = clearable
        updateViewState()
    }

    @Deprecated("use setErrorText instead")
    fun setError(isError: Boolean) {
        hasError = isError
        updateViewState()
    }

    /**
     * An empty string leaves the error state. A non-empty one, such as "Required", shows that text
     * and hides the helper.
     */
    fun setErrorText(error: String) {
        errorText = error
        if (error.isNotEmpty()) {
            hasError = true
            updateViewState()
        } else {
            hasError = false
            updateViewState()
        }
    }

    /**
     * Any current error is cleared first. Both branches refresh the same way.
     */
    fun setHelperText(helper: String) {
        hasError = false
        errorText = ""
        helperText = helper
        if (helper.isNotEmpty()) {
            updateViewState()
        } else {
            updateViewState()
        }
    }

    fun setInputType(inputType: Int) {
        // Applied straight to the field with no refresh of the state.
        findViewById<AppCompatEditText>(R.id.compoundEditText).inputType = inputType
    }

    private fun setupFocusListener() {
        focusChangeListener = object : View.OnFocusChangeListener {
            // Assigning this listener replaces any focus listener set on the field from outside.
            // The keyboard is opened only while the field holds focus, and the state is refreshed
            // both before and after.
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                updateViewState()
                findViewById<AppCompatEditText>(R.id.compoundEditText)?.let { editText ->
                    if (editText.hasFocus()) {
                        SnappKeyboardUtility.showKeyboard(context, editText)
                    }
                    updateViewState()
                }
            }
        }

        findViewById<AppCompatEditText>(R.id.compoundEditText)?.onFocusChangeListener =
            focusChangeListener
    }
}

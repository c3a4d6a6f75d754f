package com.dorridex.bikerapp.common.extensions

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.biker.onlineservice.restoreLockScreen
import app.biker.onlineservice.showOverLockScreen
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.hideKeyboard
import com.valdetia.module.architecture.extensions.showKeyboard

/**
 * Lets this activity show over the lock screen and turn the screen on (offers and messages that
 * arrive while the phone is locked): the main version's [showOverLockScreen].
 */
fun Activity.unlockScreen() = showOverLockScreen()

/** Undoes [unlockScreen]: the activity stays behind the lock screen again ([restoreLockScreen]). */
fun Activity.lockScreen() = restoreLockScreen()

/** Asks the system to dismiss the keyguard over this activity (API 26 on; below that nothing is asked). */
fun Activity.requestDismissKeyguard() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.requestDismissKeyguard(this, null)
    }
}

/** A short haptic tick on the activity's window, confirming an action. */
fun Activity.doHapticFeedback() {
    window.decorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}

/** A short haptic tick on the fragment's view, confirming an action. */
fun Fragment.setHapticFeedback() {
    view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}

/** Shows the keyboard while this field has focus and hides it when the focus leaves. */
fun EditText.handleKeyboardOnFocusChange() {
    setOnFocusChangeListener { view: View, hasFocus: Boolean ->
        if (hasFocus) view.showKeyboard() else view.hideKeyboard()
    }
}

/** True while the current destination is one of the start and login screens. */
fun NavController.isInAuthNavigation(): Boolean =
    currentDestination?.id in setOf(R.id.splashFragment, R.id.authMobileFragment, R.id.authOtpFragment, R.id.authPasswordFragment)

/** This drawable tinted with [color] (a source-in colour filter); mutate() it first if it is shared. */
fun Drawable.withColor(color: Int): Drawable = apply {
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * A long toast over this view's window: [message] in [textColor] on [backColor], with [drawable]
 * [drawableWidth] px wide (its height in proportion) before the text.
 */
@Suppress("DEPRECATION")
fun View.toast(message: String, backColor: Int, textColor: Int, drawable: Drawable, drawableWidth: Int): Toast {
    val padding = drawableWidth / 3
    drawable.setBounds(0, 0, drawableWidth, drawableWidth * drawable.intrinsicHeight / drawable.intrinsicWidth.coerceAtLeast(1))
    val label = TextView(context).apply {
        text = message
        setTextColor(textColor)
        setBackgroundColor(backColor)
        setPadding(padding, padding, padding, padding)
        compoundDrawablePadding = padding
        setCompoundDrawablesRelative(drawable, null, null, null)
    }
    return Toast(context).apply {
        view = label
        duration = Toast.LENGTH_LONG
        show()
    }
}

/** A short toast of [message] over this fragment's screen. */
fun Fragment.toast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** Adds [view] to this group, first taking it out of a parent it still has. */
infix fun ViewGroup.addViewSafe(view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
    addView(view)
}

/**
 * Runs [block] with the view's layout direction once it is resolved: at once when it already is,
 * else before the next draw.
 */
fun View.onLayoutDirectionResolved(block: (Int) -> Unit) {
    if (isLayoutDirectionResolved) block(layoutDirection)
    else doOnPreDraw { block(layoutDirection) }
}

/**
 * Runs [block] on the first global layout after which the view has a measured size.
 */
fun View.onGlobalLayoutUntilMeasure(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 || measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}

/** Puts the cursor after the field's text (the IBAN field when editing starts). */
fun EditText.setCursorToTextInputEditText() {
    setSelection(text?.length ?: 0)
}

/** Calls [onChange] with the bar, its progress and whether the user moved it, on each change. */
fun SeekBar.setOnProgressChangeListener(onChange: (SeekBar, Int, Boolean) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onChange(seekBar, progress, fromUser)
        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    })
}

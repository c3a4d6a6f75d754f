/*
 * A blank view whose measured height always equals the latest keyboard height from
 * KeyboardStateHolder. It observes the shared LiveData only while attached, relayouts on each
 * height change and reports the new height to an optional callback. It fills a BindableCell slot
 * with a no-op onBind.
 */
package com.valdetia.baraneh.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.repository.KeyboardState
import com.valdetia.baraneh.repository.KeyboardStateHolder

class KeyboardListenerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), BindableCell<String> {
    var sizeChangedListener: ((Int) -> Unit)? = null
    var keyboardHeight = 0
    constructor(ctx: Context, sizeChangedListener: (Int) -> Unit) : this(ctx) {
        this.sizeChangedListener = sizeChangedListener
    }

    /**
     * Acts only when the height differs, so repeated values cause no relayout and no callback.
     */
    private val keyboardObserver = Observer<KeyboardState> {
        // Acts only on a real change, so unchanged heights cause no relayout or callback.
        if (keyboardHeight != it.height) {
            keyboardHeight = it.height
            requestLayout()
            sizeChangedListener?.invoke(keyboardHeight)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever has no lifecycle owner, so the matching removeObserver on detach is what
        // ends the observation.
        KeyboardStateHolder.keyboardState.observeForever(
            keyboardObserver
        )
    }

    override fun onDetachedFromWindow() {
        KeyboardStateHolder.keyboardState.removeObserver(keyboardObserver)
        super.onDetachedFromWindow()
    }

    override fun onBind(model: String, position: Int, extraObject: Any?) {
        //do nothing
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec; height is forced to exactly keyboardHeight, so 0
        // collapses the view.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(keyboardHeight, MeasureSpec.EXACTLY)
        )
    }
}

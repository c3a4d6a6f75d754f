package com.valdetia.support.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.repository.KeyboardState
import com.valdetia.support.repository.SupportStateRepository
import events.EventSink

/**
 * A view whose height follows the keyboard height reported by SupportStateRepository. It can be
 * bound as a list item.
 */
class KeyboardListenerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr),
    ItemBinder<Any> {
    var sizeChangedListener: EventSink? = null
    /**
     * For code use. The listener receives each new keyboard height.
     */
    constructor(ctx: Context, sizeChangedListener: EventSink) : this(ctx) { this.sizeChangedListener = sizeChangedListener }
    var keyboardHeight = 0

    /**
     * Observes the keyboard state; when its height changes the view is laid out again
     * and the size listener is notified.
     */
    private val observer = Observer<KeyboardState> { keyboardState ->
        if (keyboardHeight != keyboardState.height) {
            // The field is updated before the listener fires, so the listener sees the new height.
            keyboardHeight = keyboardState.height
            requestLayout()
            sizeChangedListener?.invoke(keyboardHeight)
        }
    }

    fun bindModel(model: String, position: Int, payload: Any?) {

    }

    //  this is to override the bindItem in the view holder
    override fun bind(model: Any?, position: Int, payload: Any?) {
        // A null or non-String model throws a ClassCastException. bindModel does nothing.
        bindModel(model as String, position, payload)
    }

    // Start observing the keyboard state once the view is attached.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle. Without the removal on detach, the repository
        // would keep this view referenced.
        SupportStateRepository.INSTANCE.state.observeForever(observer)
    }

    //after the component is detached from the screen, just shuffle that observer out.
    override fun onDetachedFromWindow() {
        SupportStateRepository.INSTANCE.state.removeObserver(observer)
        super.onDetachedFromWindow()
    }

    /**
     * The height is 0 until the first keyboard state arrives.
     */
    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // We measure our height to make sure we exactly fill the keyboard.
        // This is essential in ensuring that this view properly fills the space
        // where the keyboard was and prevents it from having gaps.
        super.onMeasure(
            widthSpec,
            View.MeasureSpec.makeMeasureSpec(this.keyboardHeight, View.MeasureSpec.EXACTLY)
        )


    }
}

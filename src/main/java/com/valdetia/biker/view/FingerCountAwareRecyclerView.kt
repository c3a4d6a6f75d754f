/*
 * Publishes how many fingers are touching the list as a LiveData value for FingerCountAwareView
 * observers. Touch events that go through interception and those that go through the view's own
 * handling feed the same counter, and the value is written only when it changes.
 */
package com.valdetia.biker.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.valdetia.biker.ext.FingerCountAwareView
import kotlin.jvm.JvmOverloads

class FingerCountAwareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), FingerCountAwareView {
    override val fingers: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * For example, with two fingers down, lifting one gives ACTION_POINTER_UP with pointerCount 2,
     * so the count stays 2 until the next event reports 1. A final ACTION_UP with 1 pointer gives
     * 0.
     */
    private fun updateFingerCount(event: MotionEvent?) {
        event?.let {
            // The lifted pointer is still counted on ACTION_UP, so subtract it. ACTION_CANCEL
            // releases every pointer.
            val fNow = it.pointerCount - when (it.actionMasked) {
                MotionEvent.ACTION_UP -> 1
                MotionEvent.ACTION_CANCEL -> it.pointerCount
                else -> 0
            }
            // Skipping an unchanged count avoids repeat emissions when one event passes through
            // both touch hooks.
            if (fingers.value == null || fNow != fingers.value) {
                fingers.value = fNow
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(e).also {
            updateFingerCount(e)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return super.onTouchEvent(e).also {
            updateFingerCount(e)
        }
    }
}

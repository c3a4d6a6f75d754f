/*
 * View extensions for debouncing actions, running a callback after the next layout pass, and
 * tracking how many fingers touch a view as LiveData. The finger count feeds isFingerOnView, and
 * onFingerRelease combines that with another LiveData so it passes the latest value only while no
 * finger is down. The debounce timestamp is a single top-level variable shared by every view.
 */
@file:JvmName("ViewExtKt")

package com.valdetia.biker.ext

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filter

/**
 * This is shared by all views, so an action accepted on one view blocks actions on any other view
 * for the debounce window.
 */
private var lastDebounceTime = 0L

fun View.withDebounce(debounceTime: Long = 500L, action: () -> Unit) {
    // With the default 500 ms, a call 300 ms after the last accepted action is dropped. The
    // timestamp is taken after the action runs, so the window starts when the action finishes.
    if (SystemClock.elapsedRealtime() - lastDebounceTime < debounceTime)
        return
    action()
    lastDebounceTime = SystemClock.elapsedRealtime()
}

fun View.onceOnGlobalLayout(onGlobalLayout: Runnable) {
    onceOnGlobalLayout { onGlobalLayout.run() }
}

fun View.onceOnGlobalLayout(onGlobalLayout: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            try {
                // The listener removes itself before invoking the callback, so the callback runs
                // only once. Any exception from the removal or the callback is swallowed.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                onGlobalLayout.invoke()
            } catch (e: Exception) {
            }
        }
    })
}

val View.fingerCountOnView: LiveData<Int>
    @SuppressLint("ClickableViewAccessibility")
    get() {
        if (this is FingerCountAwareView) return fingers
        val fingerCount = MutableLiveData(0)
        // Each read of this property sets a new touch listener on the view, replacing any listener
        // set earlier.
        this.setOnTouchListener { _, event ->
            val handled = this.onTouchEvent(event)
            val isConsideredAsFingerUp =
                (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)
            // On UP the count still includes the lifting finger, so one finger lifting gives
            // 1 - 1 = 0. CANCEL releases every pointer.
            val currentFingerCount = if (event.actionMasked == MotionEvent.ACTION_CANCEL) 0
            else event.pointerCount - if (isConsideredAsFingerUp) 1 else 0
            if (fingerCount.value == null || currentFingerCount != fingerCount.value)
                fingerCount.value = currentFingerCount
            handled
        }
        return fingerCount
    }

fun View.isFingerOnView(): LiveData<Boolean> {
    return fingerCountOnView.map { it > 0 }.distinctUntilChanged()
}

/**
 * Important:  Call after view creation
 */
fun View.isRTL(): Boolean {
    return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
}

/**
 * Mimics touch release event based on finger base
 */
fun <T> View.onFingerRelease(liveData: LiveData<T>): LiveData<T> {
    val isReleasedLiveData =
        liveData.combineLatestWith(isFingerOnView()).filter { !it.second }.map { it.first }
    return isReleasedLiveData
}

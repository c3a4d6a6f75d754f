/*
 * Base for RelativeLayout views that inflate a data-binding layout named by getLayoutId and also
 * act as a coroutine scope on the main thread. Every constructor runs init, which creates the job,
 * may register a global layout listener as chosen by computeFlags, and inflates the layout into
 * this view. The job is cancelled on detach and replaced on the next attach, so coroutines
 * launched from the view stop when it leaves the window.
 */
package com.valdetia.support.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 *
 * @param B extends ViewDataBinding
 */
abstract class BaseCustomView<B : ViewDataBinding> : RelativeLayout, CoroutineScope {
    @LayoutRes abstract fun getLayoutId(): Int
    /**
     * Assigned only outside edit mode; in the layout editor the layout is inflated without data
     * binding and this stays unset.
     */
    lateinit var binding: B
    lateinit var  job : Job

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    open fun init(attrs: AttributeSet?) {
        job = Job()
        // The first flag decides whether onLayoutReady is hooked to global layout at all, and the
        // second keeps the listener after its first call; the default false to false registers
        // nothing.
        computeFlags().apply {
            val complete = first
            val keepListener = second
            if (complete) {
                viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutCallback(keepListener, this@BaseCustomView))
            }
        }
        val inflater = LayoutInflater.from(context)
        if (isInEditMode) {
            inflater.inflate(getLayoutId(), this, true)
            return
        }
        binding = DataBindingUtil.inflate<B>(inflater, getLayoutId(), this, true)
        with(binding) {
            // Hands this view to the binding when its layout declares a "view" variable.
            try {
                // getMethod matches the exact runtime class, so a DayPickerView needs a binding
                // with setView(DayPickerView); any other case throws and the exception is ignored.
                javaClass.getMethod("setView", this@BaseCustomView.javaClass).invoke(this, this@BaseCustomView)
            } catch (t: Throwable) {
            }
        }
    }

    class GlobalLayoutCallback<B : ViewDataBinding>(
        private val keep: Boolean,
        private val view: BaseCustomView<B>
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            try {
                // The listener is removed before onLayoutReady runs, so a one-shot listener is
                // unregistered even if the callback throws; such exceptions are swallowed.
                if (!keep)
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                view.onLayoutReady()
            }
            catch (t:Exception){

            }
        }
    }

    open fun onLayoutReady() {}
    open fun computeFlags(): Pair<Boolean, Boolean> {
        return false to false
    }
    override val coroutineContext: CoroutineContext
        get() = (Dispatchers.Main + job)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (job.isCancelled) job = Job()
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The job is recreated when the view is attached again.
        job.cancel()
    }
}

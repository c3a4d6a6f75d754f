/*
 * Base RelativeLayout that inflates the subclass's layout() into itself and serves as a coroutine
 * scope on the main thread. Every constructor runs init, which creates the job, may register a
 * global layout listener, and inflates: through data binding at runtime, or plainly in the layout
 * editor. The job is cancelled on detach and replaced on the next attach, so coroutines started in
 * this scope stop while the view is off screen.
 */
package com.valdetia.baraneh.view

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

abstract class BaseCustomView<B : ViewDataBinding> : RelativeLayout, CoroutineScope {

    /**
     * Assigned only outside edit mode, so in the layout editor it stays uninitialized and reading
     * it throws.
     */
    protected lateinit var binding: B

    private lateinit var job: Job

    @LayoutRes
    abstract fun layout(): Int

    /**
     * Called from the global layout listener, and only when readLayoutFlags returns true as its
     * first value.
     */
    protected open fun onLayoutReady() {}

    @Suppress("UNCHECKED_CAST")
    protected open fun init(attrs: AttributeSet?) {
        job = kotlinx.coroutines.Job()
        // First flag turns the layout listener on; second keeps it after the first callback
        // instead of removing it.
        val (observeLayout, persistent) = readLayoutFlags()
        if (observeLayout) {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // One-shot mode removes the listener before calling the hook, so a layout
                        // pass the hook triggers does not call it again; exceptions from either
                        // step are swallowed.
                        if (!persistent)
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        onLayoutReady()
                    } catch (e: Exception) {
                    }

                }
            })
        }
        val inflater = LayoutInflater.from(context)
        // Edit mode inflates without DataBindingUtil, leaving binding unset.
        if (isInEditMode)
            inflater.inflate(layout(), this, true)
        else {
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    layout(),
                    this,
                    true
                )
            // Try to attach view to binding (if binding has "setView" method)
            try {
                // getMethod needs the parameter type to match this runtime class exactly; when no
                // such setView exists the exception is swallowed and the view is simply not set on
                // the binding.
                binding::class.java.getMethod("setView", javaClass).invoke(binding, this)
            } catch (e: Throwable) {
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The job from init survives the first attach; only a job cancelled by a detach is
        // replaced, so launches work again after reattaching.
        if (job.isCancelled) job = Job()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The job is recreated when the view is attached again.
        job.cancel()
    }

    /**
     * Defaults to no listener. Runs from init during construction, before a subclass's own
     * property initializers have run.
     */
    protected open fun readLayoutFlags(): Pair<Boolean, Boolean> {
        return Pair(first = false, second = false)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    constructor (context: Context) : super(context) {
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
}

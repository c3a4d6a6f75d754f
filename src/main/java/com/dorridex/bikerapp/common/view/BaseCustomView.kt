/*
 * Base for custom RelativeLayout views that inflate their own layout through data binding. Every
 * constructor funnels into init, which may register a global-layout listener, inflates layout()
 * into this view and, when the generated binding has a matching setView method, passes the view to
 * it. Subclasses choose the listener behaviour through getInitialFlags and react to layout in
 * onLayoutReady.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding

abstract class BaseCustomView<B : ViewDataBinding> : RelativeLayout {

    lateinit var binding: B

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

    @LayoutRes
    abstract fun layout(): Int

    /**
     * Runs inside the constructor, so a subclass override executes before that subclass's own
     * property initializers, and values those initializers assign replace what the override
     * stored.
     */
    protected open fun init(attrs: AttributeSet?) {
        val flags = getInitialFlags()
        val isAwaitingLayout = flags.first
        val keepListening = flags.second
        if (isAwaitingLayout) {
            // Registered before inflation. With keepListening false, the runner unregisters itself
            // on the first global layout; otherwise onLayoutReady fires on every layout pass.
            viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutRunner(keepListening, this))
        }

        val inflater = LayoutInflater.from(context)
        // In the layout editor the plain inflater is used and binding stays unassigned, so reading
        // binding there throws.
        if (isInEditMode) {
            inflater.inflate(layout(), this, true)
        } else {
            binding = DataBindingUtil.inflate(inflater, layout(), this, true)
            // try to set `binding.setView(this);` if corresponding method exists in generated binding
            try {
                // getMethod needs the parameter type to equal the runtime subclass exactly. When
                // no such method exists, the exception is swallowed and nothing is bound.
                binding.javaClass.getMethod("setView", this::class.java)
                    .invoke(binding, this)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * First: call [onLayoutReady] on global layout; second: keep listening after the first layout.
     */
    protected open fun getInitialFlags(): Pair<Boolean, Boolean> {
        return false to false
    }

    protected open fun onLayoutReady() {}

    fun enableDefaultTransitions() {
        // Each call adds another callback, and before every rebind a delayed transition starts on
        // the binding's root. Returning the default result lets the rebind go ahead. Requires
        // binding to be assigned.
        binding.addOnRebindCallback(object : OnRebindCallback<ViewDataBinding>() {
            override fun onPreBind(binding: ViewDataBinding?): Boolean {
                TransitionManager.beginDelayedTransition(binding?.root as? ViewGroup)
                return super.onPreBind(binding)
            }
        })
    }

    class GlobalLayoutRunner(
        private val keepListening: Boolean,
        private val view: BaseCustomView<*>
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Exceptions from the removal or from a subclass's onLayoutReady are caught and
            // dropped here, so they never reach the layout pass.
            try {
                if (!keepListening) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                view.onLayoutReady()
            } catch (ignored: Exception) {
            }
        }
    }
}

/*
 * A base for RelativeLayout views that inflates a subclass's layout into itself through data
 * binding, from every constructor. Subclasses supply the layout with getLayoutRes and can opt into
 * global-layout calls through getLayoutOptions and onLayoutReady. init runs inside the superclass
 * constructor, so a subclass's own property initializers have not run yet when it is called.
 */
package com.valdetia.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseCustomView<B : ViewDataBinding> : RelativeLayout {

    lateinit var binding: B

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @CallSuper
    protected open fun init(attrs: AttributeSet?) {
        getLayoutOptions().run {
            if (first) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() = try {
                        // When second is false, the listener removes itself on the first callback
                        // so onLayoutReady runs once; any exception from onLayoutReady is
                        // swallowed.
                        if (!second) viewTreeObserver.removeOnGlobalLayoutListener(this)
                        onLayoutReady()
                    } catch (ignored: Exception) {
                    }
                })
            }
        }
        val inflater = LayoutInflater.from(context)
        // In edit mode the layout is inflated plainly, so binding stays uninitialized and reading
        // it would throw.
        if (isInEditMode) {
            inflater.inflate(getLayoutRes(), this, true)
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), this, true)
            // Hands this view to the layout's "view" variable when the layout declares one.
            try {
                // The lookup needs a setView that takes exactly this view's runtime class; if
                // there is none, the failure is ignored.
                val setView = binding::class.java.getMethod("setView", this::class.java)
                setView.invoke(binding, this)
            } catch (ignored: Throwable) {
            }
        }
    }

    // first: listen for global layout; second: keep listening after the first callback.
    protected open fun getLayoutOptions() = false to false

    protected open fun onLayoutReady() {}

    @LayoutRes
    abstract fun getLayoutRes(): Int
}

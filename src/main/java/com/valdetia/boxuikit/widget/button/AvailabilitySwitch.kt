/*
 * A layout that wraps a switch with on/off labels and two loading indicators, and keeps one label
 * or one indicator visible. setStatus and setLoading drive it. The show methods change visibility
 * at once but set the SwitchCompat's checked state in a posted runnable, so pendingStatus holds
 * the requested state until that runnable runs. isChecked reads the switch itself, and a long
 * click passes that value to longClickCallback.
 */
package com.valdetia.boxuikit.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textview.MaterialTextView
import com.valdetia.boxuikit.widget.loading.LoadingView
import resources.R

class AvailabilitySwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * attachToRoot is true, so the returned view is this layout, and findViewById on it searches
     * the inflated children.
     */
    private var binding: View = inflater.inflate(R.layout.widget_availability_switch, this, true)
    var longClickCallback: ((Boolean) -> Unit)? = null
    private var pendingStatus: Boolean? = null

    init {
        // Starts off, which leaves pendingStatus false until the posted update runs.
        setStatus(false)
        binding.setOnLongClickListener {
            // Reports the switch's applied state, so a setStatus whose posted update has not run
            // yet is not reflected.
            longClickCallback?.invoke(isChecked)
                ?: Unit
            true
        }
        applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(attrs, R.styleable.AvailabilitySwitch, defStyleAttr, 0)
            val onStatusText =
                a.getString(R.styleable.AvailabilitySwitch_onStatusText)
            val offStatusText =
                a.getString(R.styleable.AvailabilitySwitch_offStatusText)
            onStatusText?.apply {
                binding.findViewById<MaterialTextView>(R.id.compoundOnTV).text = this
            }

            offStatusText?.apply {
                binding.findViewById<MaterialTextView>(R.id.compoundOffTV).text = this
            }
            a.recycle()
        }
    }

    private fun showLoading() {
        // The indicator shown is for the move away from the current state: a checked switch shows
        // go_offline_loading and an unchecked one shows go_online_loading.
        if (isChecked) {
            with(binding) {
                findViewById<MaterialTextView>(R.id.compoundOffTV).visibility = View.GONE
                findViewById<MaterialTextView>(R.id.compoundOnTV).visibility = View.GONE
                findViewById<LoadingView>(R.id.go_online_loading).visibility = View.GONE
                findViewById<LoadingView>(R.id.go_offline_loading).visibility = View.VISIBLE
            }
        } else {
            with(binding) {
                findViewById<MaterialTextView>(R.id.compoundOffTV).visibility = View.GONE
                findViewById<MaterialTextView>(R.id.compoundOnTV).visibility = View.GONE
                findViewById<LoadingView>(R.id.go_offline_loading).visibility = View.GONE
                findViewById<LoadingView>(R.id.go_online_loading).visibility = View.VISIBLE
            }
        }
    }

    private fun showOffStatus() {
        with(binding) {
            findViewById<LoadingView>(R.id.go_online_loading).visibility = View.GONE
            findViewById<LoadingView>(R.id.go_offline_loading).visibility = View.GONE

            findViewById<MaterialTextView>(R.id.compoundOnTV).visibility = View.GONE
            findViewById<MaterialTextView>(R.id.compoundOffTV).visibility = View.VISIBLE
            // Set before the switch changes, so a setLoading(false) in the meantime picks the off
            // label.
            pendingStatus = false
            post {
                findViewById<SwitchCompat>(R.id.compoundSwitch).isChecked = false
                // Cleared only if no later call replaced it. For example, off then on within one
                // frame leaves pendingStatus true until the second runnable runs.
                if (pendingStatus == false) pendingStatus = null
            }
        }
    }

    private fun showOnStatus() {
        with(binding) {
            findViewById<LoadingView>(R.id.go_online_loading).visibility = View.GONE
            findViewById<LoadingView>(R.id.go_offline_loading).visibility = View.GONE

            findViewById<MaterialTextView>(R.id.compoundOffTV).visibility = View.GONE
            findViewById<MaterialTextView>(R.id.compoundOnTV).visibility = View.VISIBLE
            pendingStatus = true
            post {
                findViewById<SwitchCompat>(R.id.compoundSwitch).isChecked = true
                if (pendingStatus == true) pendingStatus = null
            }
        }
    }

    /**
     * Turning loading off restores the label that matches the switch's current or pending state and
     * does not change that state.
     */
    fun setLoading(enable: Boolean) {
        if (enable)
            showLoading()
        else {
            // Example: after setStatus(true), setLoading(true) and setLoading(false) before the
            // post runs, pendingStatus is true, so showOnStatus is chosen even though isChecked is
            // still false.
            if (pendingStatus ?: isChecked)
                showOnStatus()
            else
                showOffStatus()
        }
    }

    fun setStatus(enable: Boolean) {
        if (enable) {
            showOnStatus()
        } else {
            showOffStatus()
        }
    }

    val isChecked: Boolean
        get() {
            return (binding.findViewById<SwitchCompat>(R.id.compoundSwitch)).isChecked
        }

    /**
     * Passing null removes the callback, but the long click is still consumed.
     */
    fun setOnLongClickCallback(callback: ((Boolean) -> Unit)?) {
        longClickCallback = callback
    }


}

/*
 * Shows one permission row whose texts and underline flag come from XML attributes and whose look
 * follows an ItemState held in the data binding. Every constructor reads the attributes, which
 * also resets the state to PENDING. Callers then switch the state with setSuccess or setPending
 * and may replace the pending text or the underline flag later.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.dorridex.bikerapp.databinding.ViewPermissionItemBinding
import com.valdetia.bikerapp.R
import re.StyleableAttrs

class PermissionItemView : BaseCustomView<ViewPermissionItemBinding> {

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    /**
     *  states the item can be shown in
     * */
    enum class ItemState{
        PENDING, SUCCESS, ERROR
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Attributes are read by fixed index in the StyleableAttrs array; index 1 is not read
        // here.
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.PermissionItemView)
        binding.action = a.getString(0)
        binding.title = a.getString(4)
        binding.pendingMsg = a.getString(3)
        binding.successMsg = a.getString(5)
        binding.noUnderline = a.getBoolean(2, false)

        // The typed array must not be read after it is recycled.
        a.recycle()
        // Every item starts pending, even one built in code with no attributes.
        setPending()
    }

    fun setSuccess() {
        binding.state = ItemState.SUCCESS
    }

    fun setPending() {
        binding.state = ItemState.PENDING
    }

    override fun layout() = R.layout.view_permission_item

    fun setPendingMsg(@StringRes pendingMsg: Int) {
        // The resource is turned into text at call time and stored as a plain string.
        binding.pendingMsg = context.getString(pendingMsg)
    }

    fun setNoUnderline(noUnderline: Boolean){
        binding.noUnderline = noUnderline
    }
}

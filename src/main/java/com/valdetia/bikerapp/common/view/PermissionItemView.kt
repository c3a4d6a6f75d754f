/*
 * Shows one permission row whose action, title, pending and success messages and underline flag
 * are read from styled attributes into binding variables, next to a state variable. Each new view
 * starts PENDING. Callers then switch with setSuccess or setPending, and can replace the pending
 * message or the underline flag later.
 */
package com.valdetia.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.ResourceIds
import com.valdetia.bikerapp.databinding.ViewPermissionItemBinding

class PermissionItemView : BaseCustomView<ViewPermissionItemBinding> {

    constructor(context: Context) : super(context) {
        initAttributes(context, null);
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs);
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, ResourceIds.PermissionItemView)
        // Absent string attributes come back null and noUnderline defaults to false; setPending
        // runs after recycle, so the initial state never depends on attributes.
        binding.action = array.getString(0);
        binding.title = array.getString(4);
        binding.pendingMsg = array.getString(3);
        binding.successMsg = array.getString(5);
        binding.noUnderline = array.getBoolean(2, false);
        array.recycle()
        setPending()
    }

    public fun setNoUnderline(noUnderline: Boolean) {
        binding.noUnderline = noUnderline;
    }

    public fun setPending() {
        binding.state = ItemState.PENDING;
    }

    public fun setPendingMsg(@StringRes msg: Int) {
        binding.pendingMsg = context.getString(msg);
    }

    public fun setSuccess() {
        binding.state = ItemState.SUCCESS;
    }

    override val layoutRes: Int
        get() = R.layout.view_permission_item


    enum class ItemState {
        PENDING,
        SUCCESS,
        ERROR,
    }
}

/*
 * Shows the title string in the tab's single text view. setTitle stores the value, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then clears the flags under the lock and writes the
 * title when bit 0x1 or the full-rebind bit 0x4 is set. setBadge only stores its value, and
 * executeBindings never reads it.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewBankInfoTabBindingImpl extends ViewBankInfoTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by id; the single view is the root, located through its tag.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ViewBankInfoTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewBankInfoTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.tabTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It passes the 0x5 test in executeBindings, so the
                // title is rewritten after invalidateAll.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both branches cast to String. A non-String throws ClassCastException, while null is
        // stored as it is.
        if (100 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setBadge((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable java.lang.String Badge) {
        // Stores the badge without setting a dirty bit or requesting a rebind, so no view changes
        // on this call.
        this.mBadge = Badge;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the lock, so a setTitle during binding sets the bit
            // again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: after setTitle only, the flags are 0x1 and 0x1 & 0x5 is non-zero, so the text
        // is written; with flags 0 the view is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitleText, title);
        }
    }
}

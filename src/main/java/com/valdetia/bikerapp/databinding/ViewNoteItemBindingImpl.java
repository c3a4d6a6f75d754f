/*
 * Binds one nullable string into the text view of a note item whose root is a relative layout.
 * setContent stores the string, sets bit 0x1 of mDirtyFlags and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later snapshots the flags under the lock,
 * clears them, and passes the string to ViewBindingUtils.setText when either bit is set. Setters
 * and executeBindings share the flags field, so each access to it is synchronized.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewNoteItemBindingImpl extends ViewNoteItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ViewNoteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root at index 0 and the text view at index 1. No
        // included layouts and no id-only views are involved, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewNoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the view is held in a field, so the lookup tag does not stay on
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate makes the first executeBindings write the text even if
        // setContent is never called; in that case null is passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing them, so a pending 0x1 is
                // folded into the full-refresh bit; both bits lead to the same setText call.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 13 is accepted. Any other ID returns false, which tells the caller that
        // this binding has no such variable.
        if (13 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        // The mask 0x3 covers both the setter bit and the full-refresh bit. After setContent alone
        // the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the new string is written.
        if ((dirtyFlags & 0x3L) != 0) {
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setText(this.mboundView1, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}

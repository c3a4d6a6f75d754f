/*
 * Binds one bank entry to a layout whose root RelativeLayout holds a MaterialTextView that shows
 * the bank's title. setBank stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under the object's
 * lock and, if either bit is set, writes the title into the text view. mDirtyFlags is the state
 * these methods share, and it is only read or written inside synchronized blocks.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewBankItemBindingImpl extends ViewBankItemBinding  {

    /**
     * Both are null because this layout has no included layouts and no views that mapBindings
     * picks up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ViewBankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots: slot 0 is the RelativeLayout root and slot 1 is
        // the title text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags are cleared once the views are captured, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass then writes the title even if setBank is never called; with no bank the
        // text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 is the rebind-everything bit, and the 0x3 mask
                // in executeBindings treats it like a bank change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, since it zeroes the field
            // each time it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id for bank that setBank also passes to notifyPropertyChanged; any other id
        // leaves state untouched and returns false.
        if (6 == variableId) {
            setBank((com.valdetia.bikerapp.data.model.BankModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBank(@Nullable com.valdetia.bikerapp.data.model.BankModel Bank) {
        this.mBank = Bank;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, and the lock pairs with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observed field exists and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.valdetia.bikerapp.data.model.BankModel bank = mBank;
        java.lang.String bankTitle = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the title is
        // read; a null bank leaves bankTitle null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bank != null) {
                    // read bank.title
                    bankTitle = bank.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bankTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bank
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the bank row: the BankModel's title goes into a single text view, and clicks on that same
 * view are forwarded to the BankView.ViewModel. Setters set dirty bits (0x1 view model, 0x2 bank,
 * 0x4 everything) and request a rebind. executeBindings consumes the bits under the lock, touching
 * the listener only under mask 0x5 and the text only under mask 0x6.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ViewBankBindingImpl extends ViewBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped views; kept only so its tag can be reset.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 1; receives both the title text and the click listener.
     */
    @NonNull
    private final MaterialTextView bankTitle;
    private OnClickListenerImpl clickListener;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long dirtyFlags = -1L;

    public ViewBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the title view; because sViewsWithIds is null, every mapped view
        // is found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // initialize fields
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankTitle = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.bankTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass bind both the text and the listener even if neither variable is
        // ever set.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 15 is the view model and 29 the bank; any other id returns false without
     * touching the flags.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.BankView.ViewModel) variable);
        }
        else if (29 == variableId) {
            setBank((com.valdetia.bikerapp.data.model.BankModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 limits the next pass to the click listener.
     */
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.BankView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x2 limits the next pass to the title text; id 29 goes to property observers.
     */
    public void setBank(@Nullable com.valdetia.bikerapp.data.model.BankModel Bank) {
        this.mBank = Bank;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass is kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valdetia.biker.view.adapterCell.BankView.ViewModel vm = mVm;
        java.lang.String bankTitle = null;
        com.valdetia.bikerapp.data.model.BankModel bank = mBank;

        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // setValue returns the shared listener, or null when vm is null.
                    vmOnClickAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(vm);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bank leaves the title null, which clears the text view.
                if (bank != null) {
                    // read bank.title
                    bankTitle = bank.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener removes any earlier click handler from the title view.
            this.bankTitle.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setBank alone only bit 0x2 is set, so this runs while the listener
            // update above is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankTitle, bankTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.BankView.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.adapterCell.BankView.ViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so nothing is installed on the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}

/*
 * Binds the shared toolbar to a title string and a BaseViewModel. setVm sets bit 0x1 and setTitle
 * sets bit 0x2, and each then notifies observers and requests a rebind; invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock. It writes the title text when mask 0x6
 * matches, and when 0x5 matches it attaches a back-button listener that calls the vm's exit.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SharedToolbarBindingImpl extends SharedToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView backButton;
    // listeners
    private OnClickListenerImpl mVmExitAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SharedToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the Toolbar, which is the root and is handed to the superclass as
        // mainToolbar; 1 is the title text; 2 is the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SharedToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // mainToolbar is assigned inside the superclass constructor, so its tag is cleared after
        // super returns.
        this.mainToolbar.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.backButton.setTag(null);
        setRootTag(root);
        // 0x4 matches both masks, so the first pass sets the title and the listener, using null
        // for any value not yet supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the state unchanged and returns false.
        boolean variableSet = true;
        // 35: vm
        if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.BaseViewModel) variable);
        }
        // 45: title
        else if (45 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.BaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Selects the back-button listener step through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Selects the title text step through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.viewmodel.BaseViewModel vm = mVm;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener vmExitAndroidViewViewOnClickListener = null;

        // Example: setTitle alone gives 0x2. 0x2 & 0x5 is zero, so the listener is left as it is,
        // while 0x2 & 0x6 is nonzero, so the title text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            if (vm != null) {
                // read vm::exit(android.view.View)
                vmExitAndroidViewViewOnClickListener = ((mVmExitAndroidViewViewOnClickListener == null) ? (mVmExitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmExitAndroidViewViewOnClickListener).setValue(vm);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The title is passed to the adapter as it is, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null vm leaves the local null, which removes the back button's click listener.
            this.backButton.setOnClickListener(vmExitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.BaseViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.BaseViewModel value) {
            this.value = value;
            // Returning null for a null vm lets executeBindings clear the listener in one
            // expression; the instance is reused on later passes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the vm stored by the last setValue.
            this.value.exit(view); 
        }
    }
}

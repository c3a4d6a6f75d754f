/*
 * Binds the test-order success popup layout to a TestOrderConfirmPopup.ViewModel by putting click
 * listeners on three views. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object's lock and applies
 * only the groups the bits select. Bit 0x2 marks a new vm and bit 0x4 marks a full invalidation,
 * and the listener step runs when either is set. Clicks on the outer container go to the vm's
 * noAction, while the icon and the action button both go to its exit.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class PopupTestOrderSuccessBindingImpl extends PopupTestOrderSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the view with id iv_icon to binding slot 3, which is the Lottie view handed to the
        // superclass constructor; slots 0 to 2 are found by mapBindings through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomButton actionButton;
    // listeners
    private OnClickListenerImpl mVmNoActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmExitAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupTestOrderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled from the inflated hierarchy: three by tag and one through the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupTestOrderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.container.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.actionButton = (com.valdetia.biker.view.customWidget.CustomButton) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the listeners even if no vm is ever
        // supplied; in that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is the full-rebind bit and replaces the
                // all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 28: loading
        if (28 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        // 35: vm
        else if (35 == variableId) {
            setVm((com.valdetia.biker.popup.TestOrderConfirmPopup.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mLoading = Loading;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.popup.TestOrderConfirmPopup.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Selects the listener step in executeBindings through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field can trigger a
        // rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.popup.TestOrderConfirmPopup.ViewModel vm = mVm;
        android.view.View.OnClickListener vmNoActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmExitAndroidViewViewOnClickListener = null;

        // Mask 0x6 is the vm bit 0x2 or the invalidate bit 0x4. For example, after setVm alone
        // dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null vm both listener locals stay null, so the views below have their click
            // listeners removed.
            if (vm != null) {
                // read vm::noAction(android.view.View)
                vmNoActionAndroidViewViewOnClickListener = ((mVmNoActionAndroidViewViewOnClickListener == null) ? (mVmNoActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmNoActionAndroidViewViewOnClickListener).setValue(vm);
                // read vm::exit(android.view.View)
                vmExitAndroidViewViewOnClickListener = ((mVmExitAndroidViewViewOnClickListener == null) ? (mVmExitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmExitAndroidViewViewOnClickListener).setValue(vm);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setOnClickListener(vmNoActionAndroidViewViewOnClickListener);
            this.iconView.setOnClickListener(vmExitAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(vmExitAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.TestOrderConfirmPopup.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.popup.TestOrderConfirmPopup.ViewModel value) {
            this.value = value;
            // Returning null for a null vm lets executeBindings clear the view's listener in one
            // expression; the same listener instance is reused on later passes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to whatever vm the last setValue stored.
            this.value.noAction(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.TestOrderConfirmPopup.ViewModel value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.popup.TestOrderConfirmPopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.exit(view); 
        }
    }
}

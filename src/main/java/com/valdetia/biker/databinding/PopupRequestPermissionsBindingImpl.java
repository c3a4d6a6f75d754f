/*
 * Binds the permissions popup to its view model by mapping three views from the inflated tree and
 * setting their click listeners: a LinearLayout root, an ImageView and a CustomTextView. Calling
 * setVm, directly or through setVariable, marks a dirty bit and asks for a rebind. executeBindings
 * then takes and clears the dirty bits under the object lock and reapplies the listeners. A click
 * on the root calls the model's noAction, and a click on the icon or the label calls its exit.
 * Listener objects are kept in fields and reused across rebinds; only the model they point at is
 * swapped.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.popup.RequestPermissionsPopup;
import com.valdetia.biker.view.customWidget.CustomTextView;

public class PopupRequestPermissionsBindingImpl extends PopupRequestPermissionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final CustomTextView labelView;
    // listeners
    private OnClickListenerImpl mVmNoActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmExitAndroidViewViewOnClickListener;

    public PopupRequestPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 slots; with no includes and no
        // id-mapped views, slots 0 to 2 are the root, icon and label read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupRequestPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once this binding holds a reference to the view.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (CustomTextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate bit, so the first
        // pass applies the listeners even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null bit from the flag mapping; it is enough because executeBindings
                // tests the mask 0x3, which covers both this bit and the vm bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bare invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted. Any other id returns false and changes nothing, and a value of
        // the wrong type makes the cast throw ClassCastException.
        if (35 == variableId) {
            setVm((com.valdetia.biker.popup.RequestPermissionsPopup.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.popup.RequestPermissionsPopup.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the same lock that guards the read-and-clear in
            // executeBindings, so a change is either picked up by the pass in progress or left for
            // the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // Reading and zeroing inside one locked block lets setters called after this point
            // start a fresh set of dirty bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestPermissionsPopup.ViewModel vm = mVm;
        OnClickListenerImpl vmNoActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmExitAndroidViewViewOnClickListener = null;

        // Example: setVm(null) sets 0x1, and 0x1 & 0x3 is nonzero, but vm is null. Both listener
        // locals stay null, so the three views get null listeners and their clicks are cleared
        // rather than left on an old model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm::noAction
                    vmNoActionAndroidViewViewOnClickListener = ((mVmNoActionAndroidViewViewOnClickListener == null) ? (mVmNoActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmNoActionAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::exit
                    vmExitAndroidViewViewOnClickListener = ((mVmExitAndroidViewViewOnClickListener == null) ? (mVmExitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmExitAndroidViewViewOnClickListener).setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(vmNoActionAndroidViewViewOnClickListener);
            this.iconView.setOnClickListener(vmExitAndroidViewViewOnClickListener);
            this.labelView.setOnClickListener(vmExitAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.RequestPermissionsPopup.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.popup.RequestPermissionsPopup.ViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener instead of one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.noAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.RequestPermissionsPopup.ViewModel value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.popup.RequestPermissionsPopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

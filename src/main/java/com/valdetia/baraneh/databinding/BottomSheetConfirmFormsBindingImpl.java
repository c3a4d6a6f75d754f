/*
 * Implements the confirm-forms binding. Dirty bits in mDirtyFlags record which inputs changed
 * since the last pass, and executeBindings pushes only the affected values into the views. Bit 0x1
 * means the view model's loading LiveData changed, 0x2 means vm was set, 0x4 means view was set,
 * and 0x8 means a full invalidation. The loading flag hides the close button and puts the submit
 * button into its progress state. The two click listeners route through _internalCallbackOnClick,
 * which reads the current vm or view at click time.
 */
package com.valdetia.baraneh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.BindingVariables;

import com.valdetia.baraneh.generated.callback.OnClickListener;

public class BottomSheetConfirmFormsBindingImpl extends BottomSheetConfirmFormsBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    /**
     * Bound to btnSubmit with source id 1. Its clicks reach _internalCallbackOnClick case 1.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Bound to btnClose with source id 2. Its clicks reach case 2.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public BottomSheetConfirmFormsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped. Slot 0 is the root LinearLayout, slot 1 is btnSubmit and
        // slot 2 is btnClose; the private constructor below casts them to those types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetConfirmFormsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for vm.loading, which executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.valdetia.support.view.snappuikit.SnappButton) bindings[1]
            );
        this.btnClose.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it clears the other bits, which is still a full
                // pass: the 0xb checks in executeBindings include 0x8, so loading is re-read as
                // well.
                mDirtyFlags = 8L;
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
        // Returns false for any id other than vm or view, so callers can tell that the variable
        // does not belong to this layout.
        if (BindingVariables.vm == variableId) {
            setVm((com.valdetia.baraneh.bottomsheet.confirmForms.ConfirmFormsViewModel) variable);
        }
        else if (BindingVariables.view == variableId) {
            setView((com.valdetia.baraneh.bottomsheet.confirmForms.ConfirmFormsBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.baraneh.bottomsheet.confirmForms.ConfirmFormsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of the 0xb mask, so replacing the view model re-reads its loading
            // LiveData and moves the observer registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.baraneh.bottomsheet.confirmForms.ConfirmFormsBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 lies outside every mask in executeBindings, so setting view triggers no view
            // update. The click callback reads mView directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, vm.loading. Any other id reports no change.
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Only a whole-object change (_all) marks bit 0x1 and reports a change, which makes the
        // base class schedule a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.valdetia.baraneh.bottomsheet.confirmForms.ConfirmFormsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.baraneh.bottomsheet.confirmForms.ConfirmFormsBottomSheet view = mView;



        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // A click that arrives while vm is null is ignored and no exception is thrown.
                if (vmJavaLangObjectNull) {




                    vm.submitForms();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // When view is null the close click does nothing.
                if (viewJavaLangObjectNull) {




                    view.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        boolean vmLoadingBoolean = false;
        com.valdetia.baraneh.bottomsheet.confirmForms.ConfirmFormsViewModel vm = mVm;
        com.valdetia.baraneh.enums.ButtonState vmLoadinggetButtonStatevmLoadingButtonStateFromAnotherValue = null;
        java.lang.Boolean vmLoadingJavaLangObjectNull = null;
        int vmLoadingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Called even when vmLoading is null, so replacing or clearing vm also detaches
                // the observer from the previous LiveData.
                updateLiveDataRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingJavaLangObjectNull = vmLoading.getValue();
                }


                // read safeUnbox(vm.loading.getValue())
                vmLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingJavaLangObjectNull);
            // When loading is true, bits 0x20 and 0x80 are added to the local copy; when it is
            // false, bits 0x10 and 0x40 are added. Both sets stay local to this pass.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLoadingBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(vm.loading.getValue()) ? View.GONE : View.VISIBLE
                vmLoadingViewGONEViewVISIBLE = ((vmLoadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(vm.loading.getValue()) ? ButtonState.PROGRESS : ButtonState.NORMAL
                vmLoadinggetButtonStatevmLoadingButtonStateFromAnotherValue = ((vmLoadingBoolean) ? (com.valdetia.baraneh.enums.ButtonState.PROGRESS) : (com.valdetia.baraneh.enums.ButtonState.NORMAL));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.btnClose.setVisibility(vmLoadingViewGONEViewVISIBLE);
            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setLoading(this.btnSubmit, vmLoadinggetButtonStatevmLoadingButtonStateFromAnotherValue);
        }
        // Listeners are attached only on a full invalidation, because the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClose.setOnClickListener(mCallback8);
            this.btnSubmit.setOnClickListener(mCallback7);
        }
    }
}

/*
 * Carries out the cancel-order sheet's bindings. It observes the view model's error and
 * userSelectItem LiveData and shows either the error panel or the list depending on whether an
 * error value is present. It enables Yes only once a selection reads true, shows loading on Yes,
 * and routes three buttons to the sheet. Setters and LiveData emissions OR bits into mDirtyFlags
 * and request a rebind, and executeBindings takes and clears the bits under the lock, recomputing
 * only values whose inputs changed. Clicks reach _internalCallbackOnClick with each listener's
 * source number and go to mView as read at click time.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class BottomSheetCancelOrderBindingImpl extends BottomSheetCancelOrderBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.divider, 9);
        // Slot 0 is the root. Slots 1 to 5 go to recyclerView, contentLayout, mboundView3, btnNo
        // and btnYes, which are not listed here. These five ids take slots 6 to 10, giving the 11
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.bottomSticky, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public BottomSheetCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for vm.error and 1 for vm.userSelectItem, matching the ids used
        // in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[4]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the tags of the expression-bound views once they have been mapped into the array.
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback126 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        // Only 0x20 is set, and every mask in executeBindings includes 0x20, so the first pass
        // computes and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each id matches what the corresponding setter passes to notifyPropertyChanged. The value
        // for 65 is cast to a primitive boolean, so it must be a non-null Boolean.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.orderflow.cancel.CancelOrderViewModel) variable);
        }
        else if (65 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.orderflow.cancel.CancelOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0x25 and 0x26, so a new vm rereads both LiveData and moves the
            // observers to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x28, so a change here reapplies only the loading
            // state of btnYes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 appears in no mask of executeBindings. The new sheet takes effect at the
            // next click, because callbacks read mView then.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData emits, and localFieldId tells which one. Returning true
        // tells the library to schedule a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmError((androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.exception.Error>) object, fieldId);
            case 1 :
                return onChangeVmUserSelectItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.exception.Error> VmError, int fieldId) {
        // Only fieldId 0 marks vm.error dirty (bit 0x1). Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserSelectItem(androidx.lifecycle.LiveData<java.lang.Boolean> VmUserSelectItem, int fieldId) {
        // Same rule for userSelectItem, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes made while the views are updated set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.presentation.orderflow.cancel.CancelOrderViewModel vm = mVm;
        com.dorridex.bikerapp.data.exception.Error vmErrorGetValue = null;
        androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.exception.Error> vmError = null;
        boolean isLoading = mIsLoading;
        java.lang.Boolean vmUserSelectItemGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmUserSelectItem = null;
        boolean vmErrorGetValueJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUserSelectItemGetValue = false;
        int vmErrorGetValueJavaLangObjectNullBooleanTrueContentLayoutAndroidVisibilityGONEContentLayoutAndroidVisibilityVISIBLE = 0;
        int vmErrorGetValueJavaLangObjectNullBooleanTrueRecyclerViewAndroidVisibilityGONERecyclerViewAndroidVisibilityVISIBLE = 0;

        // 0x27 covers error, userSelectItem, vm and invalidateAll, every input of the
        // LiveData-based values. A change only to isLoading or view skips this block.
        if ((dirtyFlags & 0x27L) != 0) {


            // 0x25 means error, vm or invalidateAll. The error value is reread even when only vm
            // changed, so visibility follows the new model.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read Vm.error
                    vmError = null;
                // With no vm, vmError stays null, so the error counts as absent and the list is
                // shown.
                if (vm != null) {
                    // read Vm.error
                    vmError = vm.getError();
                }
                // Points slot 0's observer at the current LiveData, or drops it when null.
                // LiveData is only observed once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, vmError);


                if (vmError != null) {
                    // read Vm.error.getValue()
                    vmErrorGetValue = vmError.getValue();
                }


                    // read Vm.error.getValue() != null
                    vmErrorGetValueJavaLangObjectNull = (vmErrorGetValue) != (null);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (vmErrorGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read Vm.error.getValue() != null ? View.VISIBLE : View.GONE
                vmErrorGetValueJavaLangObjectNullBooleanTrueContentLayoutAndroidVisibilityGONEContentLayoutAndroidVisibilityVISIBLE = ((vmErrorGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Vm.error.getValue() != null ? View.GONE : View.VISIBLE
                vmErrorGetValueJavaLangObjectNullBooleanTrueRecyclerViewAndroidVisibilityGONERecyclerViewAndroidVisibilityVISIBLE = ((vmErrorGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x26 means userSelectItem, vm or invalidateAll.
            if ((dirtyFlags & 0x26L) != 0) {

                    // read Vm.userSelectItem
                    vmUserSelectItem = null;
                if (vm != null) {
                    // read Vm.userSelectItem
                    vmUserSelectItem = vm.getUserSelectItem();
                }
                // Slot 1 follows the current userSelectItem LiveData, so its emissions set bit 0x2
                // through onFieldChange.
                updateLiveDataRegistration(1, vmUserSelectItem);


                if (vmUserSelectItem != null) {
                    // read Vm.userSelectItem.getValue()
                    vmUserSelectItemGetValue = vmUserSelectItem.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.userSelectItem.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmUserSelectItemGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUserSelectItemGetValue);
            }
        }
        // Listeners are attached only on invalidateAll. The listener objects themselves are built
        // once in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnNo.setOnClickListener(mCallback127);
            this.btnYes.setOnClickListener(mCallback128);
            this.mboundView3.setOnClickListener(mCallback126);
        }
        // 0x28 means isLoading or invalidateAll. For example, setIsLoading(true) alone gives
        // dirtyFlags 0x8, which passes this test but fails 0x25 and 0x26, so only the loading
        // state is applied.
        if ((dirtyFlags & 0x28L) != 0) {
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setLoading(this.btnYes, isLoading);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // A non-null error value gives contentLayout VISIBLE and recyclerView GONE. A null
            // value, a null error LiveData or a null vm gives contentLayout GONE and recyclerView
            // VISIBLE.
            this.contentLayout.setVisibility(vmErrorGetValueJavaLangObjectNullBooleanTrueContentLayoutAndroidVisibilityGONEContentLayoutAndroidVisibilityVISIBLE);
            this.recyclerView.setVisibility(vmErrorGetValueJavaLangObjectNullBooleanTrueRecyclerViewAndroidVisibilityGONERecyclerViewAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // safeUnbox turns a null Boolean into false, so Yes stays disabled until
            // userSelectItem holds true, including when vm or its LiveData is null.
            this.btnYes.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmUserSelectItemGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet view = mView;



        // mView is read once into a local, so each null check and call below see the same sheet.
        // With no sheet set, every click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        // Source 1 comes from mboundView3.
        if (sourceId == 1) {
            if (viewJavaLangObjectNull) {



                view.retry();
            }
        }
        else if (sourceId == 3) {
            if (viewJavaLangObjectNull) {



                // Source 3 comes from btnYes.
                view.submit();
            }
        }
        else if (sourceId == 2) {
            if (viewJavaLangObjectNull) {



                // Source 2 comes from btnNo, which only closes the sheet.
                view.dismissAllowingStateLoss();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.error
        flag 1 (0x2L): vm.userSelectItem
        flag 2 (0x4L): vm
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): view
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): vm.error.getValue() == null
        flag 7 (0x80L): vm.error.getValue() != null
        flag 8 (0x100L): vm.error.getValue() == null
        flag 9 (0x200L): vm.error.getValue() != null
    flag mapping end*/
}

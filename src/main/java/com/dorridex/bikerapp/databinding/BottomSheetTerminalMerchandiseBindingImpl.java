/*
 * Keeps the terminal merchandise sheet's submit button and pager in step with its view model. The
 * button is enabled from the model's isCurrentTerminalDataValid LiveData and shows loading while
 * the updatedTerminal resource is loading. executeBindings fetches each LiveData from the model
 * and registers it in local slot 0 or 1, so a new value comes back through onFieldChange as a
 * dirty bit; it then applies the values. A submit click calls submitTerminalInfo on the sheet set
 * through setView, if one is set, and the first pass turns off swiping in the pager.
 */
package com.dorridex.bikerapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetTerminalMerchandiseBindingImpl extends BottomSheetTerminalMerchandiseBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the indicator is found by id, in slot 3. Slots 0–2 (root, pager and submit button)
        // come from the layout's binding tags.
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.indicator, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackSubmit;

    // OnClickListener for `cardSubmitButton`
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read at click time, and the click does nothing while no sheet is set. sourceId
        // is not checked; the only listener this class creates is built with id 1.
        com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.TerminalMerchandiseBottomSheet mView = this.mView;
        // view != null
        boolean mViewJavaLangObjectNull = false;



        mViewJavaLangObjectNull = (mView) != (null);
        if (mViewJavaLangObjectNull) {




            mView.submitTerminalInfo();
        }
    }

    public BottomSheetTerminalMerchandiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetTerminalMerchandiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local field slots: 0 for isCurrentTerminalDataValid and 1 for updatedTerminal. They
        // match the updateLiveDataRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[2]
            , (com.dorridex.bikerapp.common.view.NumberAndTitleIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.cardSubmitButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSubmit = new OnClickListener(this, 1);
        // Sets bit 0x10, which every mask in executeBindings includes. The first pass therefore
        // reads and registers both LiveData and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only 134 and 132 are accepted; any other id returns false.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.TerminalMerchandiseBottomSheetVM) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.TerminalMerchandiseBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.TerminalMerchandiseBottomSheetVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of masks 0x15 and 0x16. A new model makes the next pass fetch and
            // register both of its LiveData in place of the old model's.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.TerminalMerchandiseBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 appears in no mask, because the sheet is used only at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered LiveData emits. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCurrentTerminalDataValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUpdatedTerminal((androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.Resource<com.dorridex.bikerapp.data.model.response.OrderDetail, com.dorridex.bikerapp.data.exception.Error>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCurrentTerminalDataValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsCurrentTerminalDataValid, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpdatedTerminal(androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.Resource<com.dorridex.bikerapp.data.model.response.OrderDetail, com.dorridex.bikerapp.data.exception.Error>> VmUpdatedTerminal, int fieldId) {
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
        // Flags are taken and reset under the lock. Changes that arrive during the pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCurrentTerminalDataValid = null;
        androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.Resource<com.dorridex.bikerapp.data.model.response.OrderDetail, com.dorridex.bikerapp.data.exception.Error>> vmUpdatedTerminal = null;
        com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.TerminalMerchandiseBottomSheetVM vm = mVm;
        java.lang.Boolean vmIsCurrentTerminalDataValidGetValue = null;
        boolean vmIsCurrentTerminalDataValidGetValueBooleanFalse = false;
        com.dorridex.bikerapp.data.Resource vmUpdatedTerminalGetValueComLogisticBikerappDataResourceOrderDetailErrorJavaLangObjectNull = null;

        // 0x17 combines every bit except the view's, so nothing is read when setView is the only
        // change.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is 0x10 | 0x4 | 0x1: the initial pass, a new model or a new validity value.
            // Example: a null or false value, or no model at all, unboxes to false and disables
            // the button.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.isCurrentTerminalDataValid
                    vmIsCurrentTerminalDataValid = vm.isCurrentTerminalDataValid();
                }
                // Called even when the LiveData is null, so that any earlier registration in slot
                // 0 is dropped.
                updateLiveDataRegistration(0, vmIsCurrentTerminalDataValid);


                if (vmIsCurrentTerminalDataValid != null) {
                    // read vm.isCurrentTerminalDataValid.getValue()
                    vmIsCurrentTerminalDataValidGetValue = vmIsCurrentTerminalDataValid.getValue();
                }

                // read vm.isCurrentTerminalDataValid.getValue()
                vmIsCurrentTerminalDataValidGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCurrentTerminalDataValidGetValue);
            }
            // 0x16 is 0x10 | 0x4 | 0x2: the initial pass, a new model or a new updatedTerminal
            // value.
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.updatedTerminal
                    vmUpdatedTerminal = vm.getUpdatedTerminal();
                }
                updateLiveDataRegistration(1, vmUpdatedTerminal);


                if (vmUpdatedTerminal != null) {
                    // read vm.updatedTerminal.getValue()
                    vmUpdatedTerminalGetValueComLogisticBikerappDataResourceOrderDetailErrorJavaLangObjectNull = vmUpdatedTerminal.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.cardSubmitButton.setEnabled(vmIsCurrentTerminalDataValidGetValueBooleanFalse);
        }
        // Applied on the full pass only. setUserInputEnabled(false) stops the user from swiping
        // between pages.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardSubmitButton.setOnClickListener(mCallbackSubmit);
            this.viewPager.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null resource counts as not loading, so the button's loading state is cleared.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setLoading(this.cardSubmitButton, androidx.databinding.ViewDataBinding.safeUnbox(vmUpdatedTerminalGetValueComLogisticBikerappDataResourceOrderDetailErrorJavaLangObjectNull != null ? vmUpdatedTerminalGetValueComLogisticBikerappDataResourceOrderDetailErrorJavaLangObjectNull.isLoading() : false));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCurrentTerminalDataValid
        flag 1 (0x2L): vm.updatedTerminal
        flag 2 (0x4L): vm
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps the update bottom sheet views in step with its view model and routes button clicks to the
 * sheet. Setting vm or view, a change in either observed LiveData value, or invalidateAll each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The bits are 0x1 for the
 * isForce value, 0x2 for the versionData value, 0x4 when vm is replaced, 0x8 when view is replaced
 * and 0x10 for a full refresh. Clicks pass through numbered listeners to _internalCallbackOnClick,
 * which calls the sheet that is set at click time.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.update.UpdateBottomSheet;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetUpdateBindingImpl extends BottomSheetUpdateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take fixed slots 5 and 6 in the bindings
        // array; slots 0 to 4 come from tags on the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rideHistoryItemFirstDestinationDescription, 5);
        sViewsWithIds.put(R.id.btn_submit_parent, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final MaterialTextView messageView;
    // bindings
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    /**
     * Starts with every bit set; the constructor then narrows it to the full-refresh bit through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four bound views at 1 to 4, and the two id-only views at
        // 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed fields: slot 0 for vm.isForce and slot 1 for
        // vm.versionData.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the lookup tags now that these views are held in fields.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new OnClickListener(this, 3);
        closeClickListener = new OnClickListener(this, 1);
        submitClickListener = new OnClickListener(this, 2);
        // Schedules the first binding pass, which attaches the click listeners and reads both
        // observed values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because every mask executeBindings
                // tests (0x17, 0x15, 0x16, 0x10) contains 0x10.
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
        // These two ids are the same ones setVm and setView pass to notifyPropertyChanged; any
        // other id is rejected with false.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.update.UpdateBottomSheetVM) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.update.UpdateBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.update.UpdateBottomSheetVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of both 0x15 and 0x16, so a new view model re-reads isForce and
            // versionData and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable UpdateBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so replacing the sheet changes no view; it
            // only changes who receives later clicks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for isForce, 1 for
        // versionData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsForce((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVersionData((androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.model.response.CheckVersionData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsForce(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsForce, int fieldId) {
        // Only a change with fieldId 0 marks the flags; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionData(androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.model.response.CheckVersionData> VmVersionData, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change made during this pass sets
        // new bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsForce = null;
        int vmIsForceCloseButtonViewVISIBLEVmIsForceViewGONE = 0;
        java.lang.String btnCancelAndroidStringCancelBtnCancelAndroidStringExit = null;
        java.lang.String javaLangStringNull = null;
        androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.model.response.CheckVersionData> vmVersionData = null;
        com.dorridex.bikerapp.data.model.response.CheckVersionData VmVersionDataGetValue = null;
        boolean vmIsForceGetValue = false;
        // Reads mVm once, so the whole pass works on one view model even if setVm runs meanwhile.
        com.dorridex.bikerapp.presentation.update.UpdateBottomSheetVM vm = mVm;

        // 0x17 covers every input any expression reads. For example, if only versionData changed,
        // dirtyFlags is 0x2, so this block runs but only its 0x16 branch does work.
        if ((dirtyFlags & 0x17L) != 0) {


            // For example, isForce true gives GONE for the close button and the exit string for
            // the cancel button; false gives VISIBLE and the cancel string.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isForce
                        vmIsForce = vm.isForce();
                    }
                    // Runs even when vmIsForce is null, so the observer on a previous LiveData is
                    // dropped.
                    updateLiveDataRegistration(0, vmIsForce);


                    // safeUnbox turns a null value into false, so a missing vm, LiveData or value
                    // all count as not forced.
                    if (vmIsForce != null) {
                        // read vm.isForce.getValue()
                        vmIsForceGetValue = ViewDataBinding.safeUnbox(vmIsForce.getValue());
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(vmIsForceGetValue) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read vm.isForce.getValue() ? View.GONE : View.VISIBLE
                    vmIsForceCloseButtonViewVISIBLEVmIsForceViewGONE = ((vmIsForceGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.isForce.getValue() ? @string/exit : @string/cancel
                    btnCancelAndroidStringCancelBtnCancelAndroidStringExit = ((vmIsForceGetValue) ? (btnCancel.getResources().getString(R.string.exit)) : (btnCancel.getResources().getString(R.string.cancel)));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.versionData
                        vmVersionData = vm.getVersionData();
                    }
                    // Registers the current versionData LiveData in slot 1, or drops the old
                    // observer when it is null.
                    updateLiveDataRegistration(1, vmVersionData);


                    if (vmVersionData != null) {
                        // read vm.versionData.getValue()
                        VmVersionDataGetValue = vmVersionData.getValue();
                    }


                    // Any null along vm, versionData or its value leaves the message null, which
                    // clears the message view's text.
                    if (VmVersionDataGetValue != null) {
                        // read vm.versionData.getValue().getMessage()
                        javaLangStringNull = VmVersionDataGetValue.getMessage();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, btnCancelAndroidStringCancelBtnCancelAndroidStringExit);
            this.closeButton.setVisibility(vmIsForceCloseButtonViewVISIBLEVmIsForceViewGONE);
        }
        // Listeners are attached only on a full refresh, since they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCancel.setOnClickListener(cancelClickListener);
            this.btnSubmit.setOnClickListener(submitClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, javaLangStringNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorridex.bikerapp.presentation.update.UpdateBottomSheet view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Each case uses the sheet captured above and ignores the click when no sheet has been
        // set.
        switch(sourceId) {
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.cancel();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.closeClick();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onUpdateButtonClick();
                }
                break;
            }
        }
    }
}

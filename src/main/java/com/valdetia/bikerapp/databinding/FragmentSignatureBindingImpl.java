/*
 * Binds the signature screen layout to a SignatureFragmentVM, a SignatureFragment and two flags,
 * loading and isLast. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and pushes
 * only the affected values into the views. Two edit texts write user input back into the view
 * model's LiveData through inverse listeners. Two click listeners reach the fragment through
 * _internalCallbackOnClick. Bit 0x100 means a full rebind and is part of every mask, so
 * invalidateAll refreshes every view and also attaches the text watchers and click listeners.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the two click callbacks built in the constructor call back
 * into _internalCallbackOnClick with their own source id.
 */
public class FragmentSignatureBindingImpl extends FragmentSignatureBinding implements ClickCallback.Listener {

    /**
     * Null because the layout includes no child bindings, so mapBindings receives no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps signature_pad to slot 7 of the bindings array. The pad is found by its id rather
        // than by a binding tag, and slot 7 is the one the constructor hands to the superclass as
        // the SignaturePad.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signature_pad, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 4, 5 and 6 hold views without ids. Slot 4 is hidden while loading. Slot 5 is the
     * HoldButton, whose text, enabled state and loading look are bound. Slot 6 is the LoadingView
     * shown while loading.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.valdetia.bikerapp.common.widget.view.HoldButton mboundView5;
    @NonNull
    private final com.valdetia.boxuikit.widget.loading.LoadingView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPackageHandlerMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of etPackageHandlerMobile changes and copies it into
        // vm.getRecipientName(). While mVm or that LiveData is null, the typed text is not stored
        // anywhere. mVm is read once into a local so the null check and the write use the same
        // instance.
        @Override
        public void onChange() {
            // Inverse of vm.recipientName.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPackageHandlerMobile);
            com.valdetia.bikerapp.presentation.signature.SignatureFragmentVM vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmRecipientName = vm.getRecipientName();
                if (vmRecipientName != null) {
                    vmRecipientName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the listener above: writes the text of etPackageHandlerName into
     * vm.getNoteText() and does nothing while mVm or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etPackageHandlerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.noteText.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPackageHandlerName);
            com.valdetia.bikerapp.presentation.signature.SignatureFragmentVM vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmNoteText = vm.getNoteText();
                if (vmNoteText != null) {
                    vmNoteText.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into an array of 8 views. Tagged views are indexed by
     * their layout tags, and the signature pad is indexed through sViewsWithIds.
     */
    public FragmentSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching localFieldId cases 0 to 3 in
        // onFieldChange. Each cast fixes which array slot holds which view, so the indices must
        // agree with the ones the layout assigns.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.etPackageHandlerMobile.setTag(null);
        this.etPackageHandlerName.setTag(null);
        this.ivClean.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.valdetia.bikerapp.common.widget.view.HoldButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 2);
        // The second argument comes back as sourceId in _internalCallbackOnClick: 1 belongs to
        // mCallback7, attached to ivClean, and 2 belongs to mCallback8, attached to the HoldButton
        // mboundView5.
        mCallback7 = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 1);
        // Schedules the first full binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x100 alone is enough because every mask tested in
     * executeBindings includes it, so each view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; there are no included child bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its generated id: 61 is loading, 49 isLast, 107 vm and 105 view. Any
     * other id returns false, telling the caller the variable does not belong to this layout. A
     * null value for loading or isLast throws NullPointerException when the cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setLoading((boolean) variable);
        }
        else if (49 == variableId) {
            setIsLast((boolean) variable);
        }
        else if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.signature.SignatureFragmentVM) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.signature.SignatureFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows one order: store the value, set its bit under the lock, notify observers
     * of the property id, then request a rebind. The bits are 0x10 for loading, 0x20 for isLast,
     * 0x40 for vm and 0x80 for view. The bit must be set before the rebind runs, or
     * executeBindings would skip this value.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.signature.SignatureFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * 0x80 appears in no mask in executeBindings, because mView is only read at click time in
     * _internalCallbackOnClick. Changing the fragment therefore updates no view.
     */
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.signature.SignatureFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings: 0 is vm.getNoteText(), 1 vm.getSignedState(),
     * 2 vm.getRecipientName() and 3 vm.getRunningAction2(). Returning true makes the base class
     * schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmContactName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmContactMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsNextStepLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks slot 0 dirty with bit 0x1, and only for fieldId 0. The handlers for slots 1 to 3 set
     * 0x2, 0x4 and 0x8 in the same way.
     */
    private boolean onChangeVmContactName(androidx.lifecycle.MutableLiveData<java.lang.String> VmContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContactMobile(androidx.lifecycle.MutableLiveData<java.lang.String> VmContactMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNextStepLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsNextStepLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock, so changes arriving during
     * this pass set fresh bits and cause another pass. All values are computed first, then the
     * views are updated in a second batch, each step guarded by the mask of bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingViewGONEViewVISIBLE = 0;
        java.lang.String vmNoteTextString = null;
        int loadingViewVISIBLEViewGONE = 0;
        boolean loading = mLoading;
        java.lang.String isLastButtonTitle = null;
        java.lang.Boolean vmRunningAction2 = null;
        boolean isLast = mIsLast;
        boolean vmSignedState = false;
        // mVm is read once so every LiveData below comes from the same view model even if setVm
        // runs meanwhile.
        com.valdetia.bikerapp.presentation.signature.SignatureFragmentVM vm = mVm;
        java.lang.String vmRecipientName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRunningAction2 = false;

        // 0x110 means loading changed or a full rebind. Example: with loading true, mboundView4
        // becomes GONE and mboundView6 VISIBLE; with false, the reverse.
        if ((dirtyFlags & 0x110L) != 0) {
            if((dirtyFlags & 0x110L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read loading ? View.GONE : View.VISIBLE
                loadingViewGONEViewVISIBLE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x120 means isLast changed or a full rebind. With isLast true the HoldButton reads
        // R.string.finish_order; with false it reads R.string.ok, both taken from mboundView5's
        // resources.
        if ((dirtyFlags & 0x120L) != 0) {
            if((dirtyFlags & 0x120L) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read isLast ? finish_order : ok
                isLastButtonTitle = ((isLast) ? (mboundView5.getResources().getString(R.string.finish_order)) : (mboundView5.getResources().getString(R.string.ok)));
        }
        // 0x14f covers the four LiveData bits, vm (0x40) and a full rebind, so a new vm re-reads
        // and re-registers all four LiveData.
        if ((dirtyFlags & 0x14fL) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmNoteText = null;

                    if (vm != null) {
                        // read vm.noteText
                        vmNoteText = vm.getNoteText();
                    }
                    // Makes slot 0 observe this LiveData and replaces any earlier one. A null
                    // argument drops the observation, so with no vm nothing is watched until a
                    // view model is set.
                    updateLiveDataRegistration(0, vmNoteText);

                    if (vmNoteText != null) {
                        // read vm.noteText.getValue()
                        vmNoteTextString = vmNoteText.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSignedStateData = null;

                    if (vm != null) {
                        // read vm.signedState
                        vmSignedStateData = vm.getSignedState();
                    }
                    updateLiveDataRegistration(1, vmSignedStateData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.signedState.getValue())
                    vmSignedState = androidx.databinding.ViewDataBinding.safeUnbox(vmSignedStateData != null ? vmSignedStateData.getValue() : null);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmRecipientNameData = null;

                    if (vm != null) {
                        // read vm.recipientName
                        vmRecipientNameData = vm.getRecipientName();
                    }
                    updateLiveDataRegistration(2, vmRecipientNameData);

                    if (vmRecipientNameData != null) {
                        // read vm.recipientName.getValue()
                        vmRecipientName = vmRecipientNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmRunningAction2Data = null;

                    if (vm != null) {
                        // read vm.runningAction2
                        vmRunningAction2Data = vm.getRunningAction2();
                    }
                    updateLiveDataRegistration(3, vmRunningAction2Data);

                    if (vmRunningAction2Data != null) {
                        // read vm.runningAction2.getValue()
                        vmRunningAction2 = vmRunningAction2Data.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.runningAction2)
                    androidxDatabindingViewDataBindingSafeUnboxVmRunningAction2 = androidx.databinding.ViewDataBinding.safeUnbox(vmRunningAction2);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x144L) != 0) {

            // recipientName fills etPackageHandlerMobile, the same field whose inverse listener
            // writes edits back into recipientName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPackageHandlerMobile, vmRecipientName);
        }
        // Only a full rebind attaches the text watchers and click listeners, because they never
        // change afterwards. Each watcher passes null for the before, on and after hooks, so only
        // the inverse listener reacts to edits.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPackageHandlerMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPackageHandlerMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPackageHandlerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPackageHandlerNameandroidTextAttrChanged);
            this.ivClean.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // noteText fills etPackageHandlerName, which writes back into noteText through its
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPackageHandlerName, vmNoteTextString);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView4.setVisibility(loadingViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The HoldButton is enabled exactly when signedState holds true.
            this.mboundView5.setEnabled(vmSignedState);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, isLastButtonTitle);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // runningAction2 drives the HoldButton's own loading look through the project's
            // setLoading adapter. This is separate from the loading flag that swaps the whole
            // panel for the LoadingView.
            com.valdetia.bikerapp.common.util.ViewBindingAdapters.setLoading(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmRunningAction2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.bikerapp.presentation.signature.SignatureFragment view = mView;



        // Dispatches on the ids given to the ClickCallbacks: 2 is the HoldButton and calls
        // submitWithoutAction, 1 is ivClean and calls clearSignature. mView was copied to a local,
        // so a click while no fragment is set does nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // view.submitWithoutAction()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.submitWithoutAction();
                }
                break;
            }
            case 1: {
                // view.clearSignature()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clearSignature();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

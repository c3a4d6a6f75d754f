/*
 * Binds a signature screen's views to a SignatureFragmentVM and a SignatureFragment host. Contact
 * name and mobile flow both ways between two edit texts and the view-model's MutableLiveData. The
 * confirm button's enabled state, loading state and label, plus the content and spinner
 * visibility, follow view-model LiveData and two plain boolean variables, and two clicks are
 * forwarded to the host. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes just the views whose
 * bits are set, with every flag access made under the instance lock.
 */
package com.dorridex.bikerapp.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.dorridex.bikerapp.presentation.signature.SignatureFragment;
import com.dorridex.bikerapp.presentation.signature.SignatureFragmentVM;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.loading.LoadingView;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentSignatureBindingImpl extends FragmentSignatureBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 7 of the mapped bindings array holds the signature pad, found by id; the
        // constructor casts bindings[7] to SignaturePad.
        sViewsWithIds.put(R.id.signature_pad, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentGroup;
    @NonNull
    private final HoldButton confirmButton;
    @NonNull
    private final LoadingView loadingView;
    // click callbacks
    @Nullable
    private final View.OnClickListener clickCallback180;
    /**
     * Both listeners route clicks to _internalCallbackOnClick, carrying the source id the
     * constructor gives them: 1 for ivClean, 2 for confirmButton.
     */
    @Nullable
    private final View.OnClickListener clickCallback181;
    // listeners
    private InverseBindingListener etPackageHandlerMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on text changes of etPackageHandlerMobile and pushes the current text into
        // vm.contactMobile; when vm or its LiveData is null the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.contactMobile.getValue()
            //         is vm.contactMobile.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPackageHandlerMobile);
            // localize variables for thread safety
            // vm.contactMobile
            MutableLiveData<String> vmContactMobile = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.contactMobile != null
            boolean vmContactMobileJavaLangObjectNull = false;
            // vm
            SignatureFragmentVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmContactMobile = vm.getContactMobile();

                vmContactMobileJavaLangObjectNull = (vmContactMobile) != (null);
                if (vmContactMobileJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; it notifies this
                    // binding, which sets bit 0x4 and later calls setText with the same string,
                    // which setText skips, so the round trip stops there.
                    vmContactMobile.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPackageHandlerNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same two-step null check as the mobile listener, writing etPackageHandlerName's text
        // into vm.contactName.
        @Override
        public void onChange() {
            // Inverse of vm.contactName.getValue()
            //         is vm.contactName.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPackageHandlerName);
            // localize variables for thread safety
            // vm.contactName != null
            boolean vmContactNameJavaLangObjectNull = false;
            // vm.contactName
            MutableLiveData<String> vmContactName = null;
            // vm
            SignatureFragmentVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmContactName = vm.getContactName();

                vmContactNameJavaLangObjectNull = (vmContactName) != (null);
                if (vmContactNameJavaLangObjectNull) {




                    vmContactName.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100, a
     * bit contained in every mask executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    public FragmentSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 8 views, the tagged ones plus the signature pad id, and
        // returns them in the array the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching the ids 0 to 3 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (SignaturePad) bindings[7]
            );
        // Clears the tags mapBindings used to locate each view.
        this.etPackageHandlerMobile.setTag(null);
        this.etPackageHandlerName.setTag(null);
        this.ivClean.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentGroup = (LinearLayout) bindings[4];
        this.contentGroup.setTag(null);
        this.confirmButton = (HoldButton) bindings[5];
        this.confirmButton.setTag(null);
        this.loadingView = (LoadingView) bindings[6];
        this.loadingView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback180 = new OnClickListener(this, 1);
        clickCallback181 = new OnClickListener(this, 2);
        // Forces the first executeBindings pass to set every view and install every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone already makes every branch of
                // executeBindings run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits queued by setters or LiveData changes
            // before the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to the typed setters; an unknown id changes nothing and
        // returns false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (79 == variableId) {
            // The cast unboxes, so for this id the variable must be a non-null Boolean.
            setLoading((boolean) variable);
        }
        else if (63 == variableId) {
            setIsLast((boolean) variable);
        }
        else if (134 == variableId) {
            setVm((SignatureFragmentVM) variable);
        }
        else if (132 == variableId) {
            setView((SignatureFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x10 selects the visibility step in the next pass: setLoading(true) makes 0x110
            // & 0x10 non-zero, giving contentGroup GONE and loadingView VISIBLE.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable SignatureFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of masks 0x141, 0x142, 0x144 and 0x148, so a new vm re-reads all four
            // LiveData and moves each registration to them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable SignatureFragment View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings includes 0x80; mView is read only when a click arrives,
            // so a new host takes effect without a rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 name, 1 valid, 2 mobile,
        // 3 loading); returning true marks a bit and lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContactName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmIsValid((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmContactMobile((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmIsNextStepLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContactName(MutableLiveData<String> VmContactName, int fieldId) {
        // Only fieldId 0, the LiveData's own value change, marks the name bit; any other id is
        // ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValid(MutableLiveData<Boolean> VmIsValid, int fieldId) {
        // Marks bit 0x2, which drives the confirm button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContactMobile(MutableLiveData<String> VmContactMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNextStepLoading(LiveData<Boolean> VmIsNextStepLoading, int fieldId) {
        // Marks bit 0x8, which drives the HoldButton loading state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and is picked up by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmContactNameGetValue = null;
        String vmContactMobileGetValue = null;
        // flag mapping
        //   flag 0 (0x1L): vm.contactName
        //   flag 1 (0x2L): vm.isValid()
        //   flag 2 (0x4L): vm.contactMobile
        //   flag 3 (0x8L): vm.isNextStepLoading()
        //   flag 4 (0x10L): loading
        //   flag 5 (0x20L): isLast
        //   flag 6 (0x40L): vm
        //   flag 7 (0x80L): view
        //   flag 8 (0x100L): all bindings
        //   flag 9 (0x200L): loading ? View.GONE : View.VISIBLE
        //   flag 10 (0x400L): loading ? View.GONE : View.VISIBLE
        //   flag 11 (0x800L): loading ? View.VISIBLE : View.GONE
        //   flag 12 (0x1000L): loading ? View.VISIBLE : View.GONE
        //   flag 13 (0x2000L): isLast ? @string/finish_order : @string/ok
        //   flag 14 (0x4000L): isLast ? @string/finish_order : @string/ok
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int loadingGONEVISIBLE = 0;
        int loadingVISIBLEGONE = 0;
        SignatureFragmentVM vm = mVm;
        boolean loading = false;
        LiveData<Boolean> vmIsValid = null;
        LiveData<Boolean> vmIsNextStepLoading = null;
        boolean vmIsValidGetValue = false;
        boolean isLast = false;
        Boolean vmIsValidGetValueBoolean = null;
        LiveData<String> vmContactMobile = null;
        String isLastBoolean1BoxRstringOkBoxRstringFinishOrderViewConfirmButtonGetResourcesGetStringStringOkStringFinishOrder1 = null;
        Boolean vmIsNextStepLoadingGetValueBoolean = null;
        Resources confirmButtonGetResources = null;
        LiveData<String> vmContactName = null;


        // Plain variables are read once so the whole pass works from one consistent set of values.
        isLast = mIsLast;
        loading = mLoading;
        vm = mVm;

        if ((dirtyFlags & 0x110L) != 0) {
            // read loading ? View.GONE : View.VISIBLE
            loadingGONEVISIBLE = ((loading) ? (View.GONE) : (View.VISIBLE));
            // read loading ? View.VISIBLE : View.GONE
            loadingVISIBLEGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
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
        }
        // isLast true gives R.string.finish_order, false gives R.string.ok; the text is fetched
        // from the button's own Resources.
        if ((dirtyFlags & 0x120L) != 0) {
            if((dirtyFlags & 0x120L) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            confirmButtonGetResources = this.confirmButton.getResources();
            // read isLast ? @string/finish_order : @string/ok
            isLastBoolean1BoxRstringOkBoxRstringFinishOrderViewConfirmButtonGetResourcesGetStringStringOkStringFinishOrder1 = ((isLast) ? (confirmButtonGetResources.getString(R.string.finish_order)) : (confirmButtonGetResources.getString(R.string.ok)));
        }
        // 0x14f is the all-bindings bit, the vm bit and the four LiveData bits; skip all
        // view-model reads when none of them changed.
        if ((dirtyFlags & 0x14fL) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {

                if (vm != null) {
                    // read vm.contactName
                    vmContactName = vm.getContactName();
                }
                // Called even with a null LiveData, so slot 0 always tracks whatever the current
                // vm returns.
                updateLiveDataRegistration(0, vmContactName);


                if (vmContactName != null) {
                    // read vm.contactName.getValue()
                    vmContactNameGetValue = vmContactName.getValue();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                if (vm != null) {
                    // read vm.isValid()
                    vmIsValid = vm.isValid();
                }
                updateLiveDataRegistration(1, vmIsValid);


                if (vmIsValid != null) {
                    // read vm.isValid().getValue()
                    vmIsValidGetValueBoolean = vmIsValid.getValue();
                }

                // safeUnbox turns a null Boolean into false, so an unset isValid leaves the
                // confirm button disabled.
                vmIsValidGetValue = ViewDataBinding.safeUnbox(vmIsValidGetValueBoolean);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                if (vm != null) {
                    // read vm.contactMobile
                    vmContactMobile = vm.getContactMobile();
                }
                updateLiveDataRegistration(2, vmContactMobile);


                if (vmContactMobile != null) {
                    // read vm.contactMobile.getValue()
                    vmContactMobileGetValue = vmContactMobile.getValue();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                if (vm != null) {
                    // read vm.isNextStepLoading()
                    vmIsNextStepLoading = vm.isNextStepLoading();
                }
                updateLiveDataRegistration(3, vmIsNextStepLoading);


                if (vmIsNextStepLoading != null) {
                    // read vm.isNextStepLoading().getValue()
                    vmIsNextStepLoadingGetValueBoolean = vmIsNextStepLoading.getValue();
                }

                // A null loading value likewise becomes false, so the HoldButton is shown as not
                // loading.
                androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(vmIsNextStepLoadingGetValueBoolean);
            }
        }

        // setText compares with the current text before writing, so echoing back a value the user
        // just typed leaves the cursor and the inverse listener alone.
        if ((dirtyFlags & 0x144L) != 0) {

            TextViewBindingAdapter.setText(this.etPackageHandlerMobile, vmContactMobileGetValue);
        }
        // Text watchers and click listeners depend on no variable value, so they are installed
        // only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPackageHandlerMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPackageHandlerMobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPackageHandlerName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPackageHandlerNameandroidTextAttrChanged);
            this.ivClean.setOnClickListener(clickCallback180);
            this.confirmButton.setOnClickListener(clickCallback181);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.etPackageHandlerName, vmContactNameGetValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.contentGroup.setVisibility(loadingGONEVISIBLE);
            this.loadingView.setVisibility(loadingVISIBLEGONE);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Hands the unboxed next-step loading flag to a binding adapter that updates the
            // HoldButton.
            BindingAdapterUtilsKt.setHoldButtonLoading(this.confirmButton, androidxDatabindingViewDataBindingSafeUnboxLoading);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.confirmButton.setEnabled(vmIsValidGetValue);
        }
        // Runs when isLast changes or on a full rebind, using the label chosen above.
        if ((dirtyFlags & 0x120L) != 0) {

            TextViewBindingAdapter.setText(this.confirmButton, isLastBoolean1BoxRstringOkBoxRstringFinishOrderViewConfirmButtonGetResourcesGetStringStringOkStringFinishOrder1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with; when no host fragment is set the
        // click is dropped.
        switch(sourceId) {
            case 1: {
                // view.clean()
                SignatureFragment view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clean();
                }
                break;
            }
            case 2: {
                // view.submitAction()
                SignatureFragment view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.submitAction();
                }
                break;
            }
        }
    }
}

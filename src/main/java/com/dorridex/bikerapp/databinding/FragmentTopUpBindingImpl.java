/*
 * Keeps the top-up screen in step with its variables by recording each change as a bit flag and
 * applying the pending flags in one pass. Setting the fragment or view model, or a change in the
 * view model's balance LiveData, sets a flag and requests a rebind. executeBindings then takes and
 * clears the flags under the instance lock, re-reads vm.prefs.currentBalance when needed and
 * formats it into the credit text view. Three listeners are created once and installed on the
 * money field, close button and main button on the first pass. When an event fires, they forward
 * it to whichever fragment is set at that moment, or drop it if none is.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.generated.callback.OnTextChanged;

public class FragmentTopUpBindingImpl extends FragmentTopUpBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to their slots 5 to 12 in the bindings array;
     * slots 0 to 4 hold the root and the views with expressions, found through their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.creditCurrencyLabel2, 5);
        sViewsWithIds.put(R.id.profileRatingTextView, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(com.valdetia.biker.R.id.scrollView, 9);
        sViewsWithIds.put(R.id.materialTextView3, 10);
        sViewsWithIds.put(R.id.tv_amount_alphabet, 11);
        sViewsWithIds.put(R.id.view2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Forwards text changes in edtMoney under source id 2; mCallback1 and mCallback3 use ids 1 and
     * 3 for the two click targets.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Collects 13 views in one walk of the hierarchy and hands the array to the private
     * constructor.
     */
    public FragmentTopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observable fields, the single slot used for the balance
        // LiveData; array indexes 5 to 12 match those put in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.valdetia.boxuikit.widget.edittext.MoneyEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that marked the views with binding expressions now that they have been
        // found; setRootTag then tags the root with this binding.
        this.creditTextView2.setTag(null);
        this.edtMoney.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileCloseButton.setTag(null);
        this.snappButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnTextChanged(this, 2);
        // Each listener carries a source id so that one dispatch method on this binding can tell
        // the events apart.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Until this runs, the dirty flags still hold all ones from their field initializer.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing it in; executeBindings treats 0x8 as a full
     * pass that sets the listeners and re-reads the balance.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 and 132 are the same ids that setVm and setView pass to notifyPropertyChanged; any
        // other id returns false and the value is ignored.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.topup.TopUpViewModel) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.topup.TopUpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.topup.TopUpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 lies inside the 0xb mask in executeBindings, so the next pass looks up the
            // balance LiveData again from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.topup.TopUpFragment View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x4 is outside every mask tested in executeBindings, so setting only the
            // fragment updates no view: 0x4 & 0xb and 0x4 & 0x8 are both 0. The callbacks read
            // mView when an event fires instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the balance LiveData registered in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrefsCurrentBalance((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrefsCurrentBalance(androidx.lifecycle.MutableLiveData<java.lang.Long> VmPrefsCurrentBalance, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the value as a whole changed; flag 0x1 makes the next pass re-read
            // and reformat the balance.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change that arrives during this
            // pass sets a fresh flag for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.common.util.AppPreferences vmPrefs = null;
        androidx.lifecycle.LiveData<java.lang.Long> vmPrefsCurrentBalance = null;
        com.dorridex.bikerapp.presentation.topup.TopUpViewModel vm = mVm;
        long javaLangLongVmPrefsCurrentBalanceGetValue = 0;
        java.lang.Long vmPrefsCurrentBalanceGetValue = null;

        // 0xb covers 0x1, 0x2 and 0x8: the balance value, the view model, or a full pass. A
        // balance update alone gives 0x1 & 0xb = 0x1, so the value is re-read.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null view model leaves vmPrefs and the LiveData null, and the balance then
                // falls through to 0.
                if (vm != null) {
                    // read vm.prefs
                    vmPrefs = vm.getPrefs();
                }


                if (vmPrefs != null) {
                    // read vm.prefs.currentBalance
                    vmPrefsCurrentBalance = vmPrefs.getCurrentBalance();
                }

            // Moves the observer in slot 0 to the current LiveData, or removes it when the lookup
            // gave null, so a replaced view model's balance stops triggering rebinds.
            updateLiveDataRegistration(0, vmPrefsCurrentBalance);


            if (vmPrefsCurrentBalance != null) {
                // read vm.prefs.currentBalance.getValue()
                vmPrefsCurrentBalanceGetValue = vmPrefsCurrentBalance.getValue();
            }


                // unbox vm.prefs.currentBalance.getValue(), 0 when null
                javaLangLongVmPrefsCurrentBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPrefsCurrentBalanceGetValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives 0 whenever the view model, its prefs or the current value is null, because
            // safeUnbox maps a null Long to 0.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setFormattedAmount(this.creditTextView2, javaLangLongVmPrefsCurrentBalanceGetValue);
        }
        // Runs only on a pass that includes 0x8, so listeners are set on the first pass and after
        // invalidateAll, not on every balance update.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the on-text-changed hook is supplied; the before, after and inverse-binding
            // hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.profileCloseButton.setOnClickListener(mCallback1);
            this.snappButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is profileCloseButton and 3 is snappButton, matching the ids given to
        // mCallback1 and mCallback3 in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.dorridex.bikerapp.presentation.topup.TopUpFragment view = mView;



                // The check and the call both use the local copy, so a setView(null) made
                // elsewhere between them cannot cause a NullPointerException; with no fragment
                // set, the click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onDismissClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.dorridex.bikerapp.presentation.topup.TopUpFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // The clicked view passed in as callbackArg_0 is not handed on.
                    view.navigateToIPG();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        com.dorridex.bikerapp.presentation.topup.TopUpFragment view = mView;



        viewJavaLangObjectNull = (view) != (null);
        // With no fragment set, the text change is dropped.
        if (viewJavaLangObjectNull) {




            // Only the new text is forwarded; the start, before and count arguments are discarded.
            view.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.prefs.currentBalance
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}

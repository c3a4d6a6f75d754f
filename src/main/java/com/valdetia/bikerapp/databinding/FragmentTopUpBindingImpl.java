/*
 * Binds the top-up screen to a TopUpViewModel and a TopUpFragment. The constructor places the
 * inflated views, creates the text-change and click callbacks and marks everything dirty. Setters
 * and the observed balance LiveData each set a bit in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears those bits in one step, then updates only the
 * views whose bits are set. Typing and clicks come back through the two _internalCallback methods,
 * which forward to the fragment in mView only when it is non-null.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.topup.TopUpFragment;

public class FragmentTopUpBindingImpl extends FragmentTopUpBinding implements com.valdetia.bikerapp.generated.callback.TextChangeCallback.TextChangeListener, com.valdetia.bikerapp.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the bindings array,
        // filling slots 5 to 12; slots 0 to 4 hold the views that do carry bindings, and the
        // constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.creditCurrencyLabel2, 5);
        sViewsWithIds.put(R.id.profileRatingTextView, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.materialTextView3, 10);
        sViewsWithIds.put(R.id.tv_amount_alphabet, 11);
        sViewsWithIds.put(R.id.view2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback2 forwards edtMoney text changes with source id 2, while mCallback1 and mCallback3
     * forward clicks with ids 1 and 3. The ids are what _internalCallbackOnClick switches on, not
     * the field names.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots; slot 0 holds vm.prefs.currentBalance,
        // which executeBindings registers and onFieldChange handles.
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
        this.creditTextView2.setTag(null);
        this.edtMoney.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileCloseButton.setTag(null);
        this.snappButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valdetia.bikerapp.generated.callback.TextChangeCallback(this, 2);
        mCallback3 = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 1);
        // The callbacks must exist before this call, because the first executeBindings pass (flag
        // 0x8) attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. No change is lost, because 0x8 lies
                // in every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // 107 and 105 are the same ids that setVm and setView pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable was not applied.
        if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.topup.TopUpViewModel) variable);
        }
        else if (105 == variableId) {
            setView((TopUpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.topup.TopUpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in the balance mask 0xb (0x1|0x2|0x8), so a new vm makes executeBindings
            // walk prefs again and re-register the balance LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable TopUpFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 is in no mask in executeBindings. The callbacks read mView at event time, so a
            // new fragment takes effect without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the currentBalance LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrefsCurrentBalance((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrefsCurrentBalance(androidx.lifecycle.MutableLiveData<java.lang.Long> VmPrefsCurrentBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setter running at the same time sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.bikerapp.presentation.topup.TopUpViewModel vm = mVm;
        long CurrentBalance = 0;
        com.valdetia.bikerapp.common.util.AppPreferences VmPrefs = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> VmPrefsCurrentBalance = null;

        // Example: after setVm only 0x2 is pending, and 0x2 & 0xb is nonzero. The chain vm,
        // getAppPreferences, getCurrentBalanceLiveData is read again and the balance text is
        // refreshed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.prefs
                    VmPrefs = vm.getAppPreferences();
                }


                if (VmPrefs != null) {
                    // read vm.prefs.currentBalance
                    VmPrefsCurrentBalance = VmPrefs.getCurrentBalanceLiveData();
                }
                // Runs even when the LiveData is null, so slot 0 always tracks the current vm's
                // source rather than one from an earlier vm.
                updateLiveDataRegistration(0, VmPrefsCurrentBalance);


                if (VmPrefsCurrentBalance != null) {
                    // read vm.prefs.currentBalance.getValue()
                    CurrentBalance = androidx.databinding.ViewDataBinding.safeUnbox(VmPrefsCurrentBalance.getValue());
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.valdetia.bikerapp.common.util.ViewBindingUtils.setCreditAmount(this.creditTextView2, CurrentBalance);
        }
        // Listeners depend on no variable, so they are attached only on the full-invalidation bit:
        // once after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the on-change hook is installed. The before and after hooks and the inverse
            // listener are null, so edtMoney text is never written back into a variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.profileCloseButton.setOnClickListener(mCallback1);
            this.snappButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // view
        TopUpFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The fragment was copied into a local once, so a concurrent setView cannot null it
        // between the check and the call. With no fragment, the typed text is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {






            view.showAmountInWords(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        TopUpFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Source id 1 comes from profileCloseButton and 3 from snappButton; any other id, or a
        // null fragment, does nothing.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goBack2();
                }
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.submitAmount();
                }
                break;
            }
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

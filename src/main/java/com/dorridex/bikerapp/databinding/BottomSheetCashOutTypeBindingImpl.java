/*
 * Pulls the views out of the inflated cash-out type sheet, wires three click listeners, and keeps
 * the radio buttons and the submit button in step with the bound flags. Each setter records a bit
 * in mDirtyFlags (0x1 payment-type-changed, 0x2 instant type, 0x4 view, 0x8 full refresh) and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. Clicks arrive at _internalCallbackOnClick with the id
 * given to each listener and are forwarded to whichever bottom sheet is bound at that moment.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import butterknife.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetCashOutTypeBindingImpl extends BottomSheetCashOutTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 9 in the bindings
        // array, after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdetia.biker.R.id.title, 6);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.radio_group_locale, 7);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.information, 8);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;

    public BottomSheetCashOutTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five tagged views and the four id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetCashOutTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.valdetia.bikerapp.common.view.RecursiveRadioGroup) bindings[7]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The tags that located these views during mapping are cleared, so the views carry no
        // leftover binding tags.
        this.cancel.setTag(null);
        this.dailyCashOut.setTag(null);
        this.instantCashOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionModalCloseButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new OnClickListener(this, 3);
        mCallback164 = new OnClickListener(this, 1);
        mCallback165 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first binding pass wires the listeners and sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it reaches every block in executeBindings because the masks
                // 0xa and 0x9 both include it; for example, 0x8 & 0xa is 0x8, which is non-zero.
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
        // Returns false for any other id so the caller learns the variable does not belong to this
        // layout; a null passed for either boolean id fails when it is unboxed.
        if (72 == variableId) {
            setIsPaymentTypeChanged((boolean) variable);
        }
        else if (61 == variableId) {
            setIsInstantCashOutType((boolean) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.transaction.CashOutTypeBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPaymentTypeChanged(boolean IsPaymentTypeChanged) {
        this.mIsPaymentTypeChanged = IsPaymentTypeChanged;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks before the rebind is scheduled, using the same id
        // that setVariable accepts for this value.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setIsInstantCashOutType(boolean IsInstantCashOutType) {
        this.mIsInstantCashOutType = IsInstantCashOutType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.transaction.CashOutTypeBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is tested nowhere in executeBindings, because the click handlers read mView
            // when a click happens, so a newly set sheet takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter that runs during this
        // pass marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isPaymentTypeChanged
        boolean isPaymentTypeChanged = mIsPaymentTypeChanged;
        // isInstantCashOutType
        boolean isInstantCashOutType = mIsInstantCashOutType;
        boolean isPaymentTypeChangedJavaLangObjectNull = false;
        // !isInstantCashOutType
        boolean isInstantCashOutTypeNot = false;



        // Copied on every pass but applied only when bit 0x1 or 0x8 is set.
        isPaymentTypeChangedJavaLangObjectNull = (isPaymentTypeChanged);
        if ((dirtyFlags & 0xaL) != 0) {
            isInstantCashOutTypeNot = !isInstantCashOutType;
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback166);
            this.optionModalCloseButton.setOnClickListener(mCallback164);
            this.submitButton.setOnClickListener(mCallback165);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The two radio buttons always receive opposite values: with instant type true,
            // instantCashOut is checked and dailyCashOut is cleared.
            CompoundButtonBindingAdapter.setChecked(this.dailyCashOut, isInstantCashOutTypeNot);
            CompoundButtonBindingAdapter.setChecked(this.instantCashOut, isInstantCashOutType);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Submit is enabled only while the payment-type-changed flag is true.
            this.submitButton.setEnabled(isPaymentTypeChangedJavaLangObjectNull);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.transaction.CashOutTypeBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // With no sheet bound, the click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.transaction.CashOutTypeBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Submit hands the chosen type over to the bottom sheet, while cancel and the
                    // close button both only dismiss it.
                    view.updateCashOutType();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.transaction.CashOutTypeBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

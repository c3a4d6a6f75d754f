/*
 * Keeps the credit sheet's views in step with its three variables in batches. Each setter stores a
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the views whose bits are set: 0x1 is credit,
 * 0x2 the sheet, 0x4 loading, and 0x8 a full refresh that also installs the click listener.
 * mCallback28 wraps this binding as a ClickCallback.Listener with source id 1, and
 * _internalCallbackOnClick dismisses whichever CreditBottomSheet is bound at click time.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class BottomSheetCreditBindingImpl extends BottomSheetCreditBinding implements com.valdetia.bikerapp.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id; 5 is its slot in the bindings array, which matches
        // bindings[5] in the constructor.
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    /**
     * Loading indicator from bindings[4]; executeBindings makes it VISIBLE while isLoading is true
     * and GONE otherwise, so it takes no space when hidden.
     */
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView4;
    /**
     * Created once in the constructor; it is attached to mboundView3 only on a full refresh (bit
     * 0x8), since the listener object never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    // State
    private long mDirtyFlags = -1L;
    public BottomSheetCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slots 0 to 4 are the views whose tags the other
        // constructor clears, and slot 5 is the title found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.creditCurrencyLabel.setTag(null);
        this.creditTextView.setTag(null);
        this.groupPermission.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.wang.avi.AVLoadingIndicatorView) bindings[4];
        this.mboundView4.setTag(null);
        // After the view tags are cleared, setRootTag marks the root with this binding.
        setRootTag(root);
        // listeners
        mCallback28 = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 1);
        // Must come after mCallback28 is assigned, because the first pass it schedules attaches
        // that listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone triggers every update, because each mask
                // tested in executeBindings (0x9, 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs, and again after any setter until
            // the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; any
        // other id changes nothing and returns false. The (long) and (boolean) casts unbox, so a
        // null value for ids 15 or 51 throws.
        if (15 == variableId) {
            setCredit((long) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.dashboard.credit.CreditBottomSheet) variable);
        }
        else if (51 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCredit(long Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that sees 0x1 reads the new
            // credit; requestRebind only schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.dashboard.credit.CreditBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass, and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        long credit = mCredit;
        boolean isLoading = mIsLoading;
        // credit < 0
        boolean creditNegative = false;
        // creditTextView text color
        int creditTextViewColor = 0;
        // creditCurrencyLabel text color
        int creditCurrencyLabelColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {

            // Example: credit -500 makes creditNegative true, so both labels take R.color.red; 0
            // is not negative and gives R.color.black.
            creditNegative = credit < 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (creditNegative) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }

            // a negative credit is shown in red, otherwise in black
            creditTextViewColor = creditNegative?androidx.databinding.ViewDataBinding.getColorFromResource(creditTextView, com.valdetia.bikerapp.R.color.red):androidx.databinding.ViewDataBinding.getColorFromResource(creditTextView, com.valdetia.bikerapp.R.color.black);
            creditCurrencyLabelColor = creditNegative?androidx.databinding.ViewDataBinding.getColorFromResource(creditCurrencyLabel, com.valdetia.bikerapp.R.color.red):androidx.databinding.ViewDataBinding.getColorFromResource(creditCurrencyLabel, com.valdetia.bikerapp.R.color.black);
        }
        // 0xc is the loading bit 0x4 plus the full-refresh bit 0x8; the result is reused below to
        // decide whether to touch the indicator.
        long dirtyFlags4 = dirtyFlags & 0xcL;
        // read isLoading ? View.VISIBLE : View.GONE
        int panelLockedAndroidVisibilit1 = 0;
        if (dirtyFlags4 != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            panelLockedAndroidVisibilit1 = (isLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.creditCurrencyLabel.setTextColor(creditCurrencyLabelColor);
            // bindCredit receives the raw long, and the color from the same sign test is set right
            // after it.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.bindCredit(this.creditTextView, credit);
            this.creditTextView.setTextColor(creditTextViewColor);
        }
        // Only a full refresh installs the click listener; credit or loading changes on their own
        // leave it as is.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback28);
        }
        if (dirtyFlags4 != 0) {

            this.mboundView4.setVisibility(panelLockedAndroidVisibilit1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.valdetia.bikerapp.presentation.dashboard.credit.CreditBottomSheet view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // mView is read once into a local, so the null check and the call use the same reference;
        // with no sheet bound, a click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            // Unlike dismiss, dismissAllowingStateLoss still dismisses after the host's state has
            // been saved.
            view.dismissAllowingStateLoss();
        }
    }
}

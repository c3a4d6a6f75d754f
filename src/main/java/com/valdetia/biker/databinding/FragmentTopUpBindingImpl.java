/*
 * Concrete binding for the top-up layout: it places views in fixed array slots, refreshes them
 * from state in executeBindings, and routes clicks to the fragment. The loading, balance, isValid
 * and view setters each store their value, set a bit in mDirtyFlags under the lock and request a
 * rebind. executeBindings then takes and clears the bits under the same lock and touches only
 * views whose inputs changed. Loading swaps the progress indicator against the submit button,
 * balance fills the amount text, isValid enables submit, and both buttons forward clicks to the
 * stored fragment.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.TopUpFragment;
import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.util.AppDataBindingUtils;
import com.valdetia.biker.view.MoneyAmountEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements the click callback interface so both buttons share _internalCallbackOnClick, told
 * apart by the source id each OnClickListener is built with.
 */
public class FragmentTopUpBindingImpl extends FragmentTopUpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions go to slots 5 to 12 by id; slots 0 to 4 hold the root and the
        // four views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guidelineHorizontal, 6);
        sViewsWithIds.put(R.id.topUpCreditTitle, 7);
        sViewsWithIds.put(R.id.topUpAmountUnitTextView, 8);
        sViewsWithIds.put(R.id.topUpTabLayout, 9);
        sViewsWithIds.put(R.id.et_amount, 10);
        sViewsWithIds.put(R.id.tv_amount_alphabet, 11);
        sViewsWithIds.put(R.id.topUpSubmitButtonDivider, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Progress indicator in slot 4, visible only while loading is true.
     */
    @NonNull
    private final AVLoadingIndicatorView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Built with source id 1 and attached to the close button, so its clicks reach close.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentTopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 13-slot array, one entry for each index
        // 0 to 12 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (MoneyAmountEditText) bindings[10]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[8]
            , (AppCompatImageButton) bindings[1]
            , (MaterialTextView) bindings[7]
            , (SnappButton) bindings[3]
            , (View) bindings[12]
            , (TabLayout) bindings[9]
            , (MaterialTextView) bindings[11]
            );
        // Tags are cleared once these views are resolved into fields, leaving them as ordinary
        // views.
        this.topUpAmountTextView.setTag(null);
        this.topUpCloseBtn.setTag(null);
        this.topUpSubmitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AVLoadingIndicatorView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Forces the first full bind; without it the views keep their layout defaults until some
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, and every check in executeBindings includes it, so one
                // pass refreshes all views and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (30 == variableId) {
            setBalance((int) variable);
        }
        else if (15 == variableId) {
            setVm((TopUpFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((TopUpFragment) variable);
        }
        else if (60 == variableId) {
            setIsValid((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // The field is written before the bit is set, so executeBindings, which reads fields after
        // taking the bits, sees the new value; bit 0x1 falls under the 0x21 checks.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 8 changed, the same id setVariable routes to
        // setLoading.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBalance(int Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsValid(boolean IsValid) {
        // Bit 0x10 falls under the 0x30 mask that toggles the submit button's enabled state.
        this.mIsValid = IsValid;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable TopUpFragment.ViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable TopUpFragment View) {
        // Click handlers read mView when a click happens, so a new fragment takes effect on the
        // next click.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter that runs during this pass
        // leaves fresh bits and a new rebind request.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        int balance = mBalance;
        boolean isValid = mIsValid;
        // loading indicator: shown only while loading
        int loadingViewVISIBLEViewGONE = 0;
        // submit button: hidden while loading
        int loadingViewGONEViewVISIBLE = 0;

        // Mask 0x21 means loading changed or a full refresh; loading true gives the indicator
        // VISIBLE and submit GONE, and false gives the reverse.
        if ((dirtyFlags & 0x21L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                    loadingViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
                    loadingViewGONEViewVISIBLE = ((loading) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView4.setVisibility(loadingViewVISIBLEViewGONE);
            this.topUpSubmitButton.setVisibility(loadingViewGONEViewVISIBLE);
        }
        // Runs when balance changed (0x2) or on a full refresh; the helper writes the formatted
        // amount into the text view.
        if ((dirtyFlags & 0x22L) != 0) {
                    AppDataBindingUtils.setFormattedAmount(this.topUpAmountTextView, balance);
        }
        // Listeners do not depend on any variable, so they are attached only on the full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.topUpCloseBtn.setOnClickListener(mCallback2);
            this.topUpSubmitButton.setOnClickListener(mCallback3);
        }
        // Mask 0x30 is isValid or a full refresh; isValid false disables submit even while it is
        // visible.
        if ((dirtyFlags & 0x30L) != 0) {
            this.topUpSubmitButton.setEnabled(isValid);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 2 is the submit button and 1 is the close button; a click before any fragment
        // is set does nothing.
        switch(sourceId) {
            case 2: {
                TopUpFragment view = mView;
                if (view != null) {
                    view.navigateToIPG();
                }
                break;
            }
            case 1: {
                TopUpFragment view = mView;
                if (view != null) {
                    view.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): balance
        flag 2 (0x4L): vm
        flag 3 (0x8L): view
        flag 4 (0x10L): isValid
        flag 5 (0x20L): null
        flag 6 (0x40L): loading ? View.GONE : View.VISIBLE
        flag 7 (0x80L): loading ? View.GONE : View.VISIBLE
        flag 8 (0x100L): loading ? View.VISIBLE : View.GONE
        flag 9 (0x200L): loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Carries out the bank info bindings, where two boolean inputs drive the toolbar title and the
 * visibility of the inner FrameLayout. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the object lock, raises a property-change notice and asks for a rebind. executeBindings
 * later takes and clears the bits and updates only the views whose inputs were marked. The
 * constructor finishes with invalidateAll so the first pass fills in both views before any setter
 * is called.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class FragmentBankInfoBindingImpl extends FragmentBankInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the app bar is looked up by id, into slot 3 of the four-slot array built by
        // mapBindings; slots 0 to 2 hold the CoordinatorLayout root, the toolbar and the
        // FrameLayout read in the private constructor.
        sViewsWithIds.put(R.id.appBar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentBankInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it replaces the all-ones start value
                // with bit 0x4. That bit falls in both the 0x5 and 0x6 masks in executeBindings,
                // so one pass sets both the title and the visibility.
                mDirtyFlags = 0x4L;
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
        // The variable must be a non-null Boolean, since the cast unboxes it; any id other than 46
        // or 65 is left alone and reported with false.
        if (46 == variableId) {
            setIsBankCardEnabled((boolean) variable);
        }
        else if (65 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBankCardEnabled(boolean IsBankCardEnabled) {
        this.mIsBankCardEnabled = IsBankCardEnabled;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x5 mask, so a change here recomputes the toolbar title
            // but leaves the FrameLayout visibility untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so it redoes the visibility but not the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass therefore marks a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsLoading = 0;
        boolean isBankCardEnabled = mIsBankCardEnabled;
        java.lang.String toolbarAndroidStringTitleBankInfoToolbarAndroidStringTitleTabIban = null;
        boolean isLoading = mIsLoading;

        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (isBankCardEnabled) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // For example, with isBankCardEnabled true the title is the title_bank_info string,
            // and with false it is title_tab_iban.
            toolbarAndroidStringTitleBankInfoToolbarAndroidStringTitleTabIban = ((isBankCardEnabled) ? (toolbar.getResources().getString(R.string.title_bank_info)) : (toolbar.getResources().getString(R.string.title_tab_iban)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // VISIBLE while loading, GONE otherwise
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = ((isLoading) ? (0) : (8));
        }
        if ((0x6L & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setTitle(toolbarAndroidStringTitleBankInfoToolbarAndroidStringTitleTabIban);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBankCardEnabled
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}

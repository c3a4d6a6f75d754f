/*
 * Drives the bank info screen's toolbar title and loading overlay from two boolean variables. The
 * setters mark bits in a shared dirty mask (0x1 for the bank card flag, 0x2 for loading) and
 * request a rebind, and invalidateAll sets 0x4 so the first pass updates both. executeBindings
 * snapshots and clears the mask, then sets the title from one of two string resources and shows or
 * hides the FrameLayout in slot 2, acting only where the matching bit is set.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class FragmentBankInfoBindingImpl extends FragmentBankInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // appBar and tabLayout have ids but no expressions, so they map to slots 3 and 4 of the
        // 5-slot bindings array by id rather than by tag.
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentBankInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 2 from tagged views (root, toolbar and FrameLayout) and
        // slots 3 to 4 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the initial mask of -1 with 0x4; both tested masks, 0x5 and 0x6, include that
        // bit, so the first pass sets the title and the overlay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 37 and 51 match the ones the setters notify, and any other id returns false; passing
     * null for either boolean throws when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIsBankCardEnabled((boolean) variable);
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
    public void setIsBankCardEnabled(boolean IsBankCardEnabled) {
        this.mIsBankCardEnabled = IsBankCardEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Clearing the mask under the lock before the variables are read means a setter running
     * mid-pass marks a new bit and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBankCardEnabled = mIsBankCardEnabled;
        java.lang.String isBankCardEnabledToolbarAndroidStringTitleBankInfoToolbarAndroidStringTitleTabIban = null;
        boolean isLoading = mIsLoading;

        // Mask 0x5 means the bank card flag changed or a full pass is running; true gives
        // title_bank_info and false gives title_tab_iban.
        if ((dirtyFlags & 0x5L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {
                    if(isBankCardEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read isBankCardEnabled ? @string/title_bank_info : @string/title_tab_iban
                isBankCardEnabledToolbarAndroidStringTitleBankInfoToolbarAndroidStringTitleTabIban = ((isBankCardEnabled) ? (toolbar.getResources().getString(R.string.title_bank_info)) : (toolbar.getResources().getString(R.string.title_tab_iban)));
        }

        int isLoadingViewVISIBLEViewGONE = 0;
        // Mask 0x6 means the loading flag changed or a full pass is running; true shows
        // mboundView2, and false sets it to GONE so it takes no layout space.
        if ((dirtyFlags & 0x6L) != 0) {



                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.toolbar.setTitle(isBankCardEnabledToolbarAndroidStringTitleBankInfoToolbarAndroidStringTitleTabIban);
        }
    }
}

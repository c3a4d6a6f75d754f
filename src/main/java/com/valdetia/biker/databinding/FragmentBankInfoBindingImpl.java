/*
 * Binds the bank-info fragment layout, which holds the app bar, tab container, tab layout and
 * toolbar views, and sets the toolbar title from one boolean variable. setIsBankCardEnabled stores
 * the value, marks it dirty and requests a rebind. executeBindings later copies and clears the
 * dirty bits under the lock, picks one of two string resources and applies it. Bit 0x1 tracks the
 * variable and bit 0x2 a full invalidation, so either one refreshes the title.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valdetia.biker.R;

public class FragmentBankInfoBindingImpl extends FragmentBankInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by resource id rather than by binding tag, and each goes to its
        // slot in the bindings array. The slots must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.tabLayoutContainer, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }

    @NonNull
    private final CoordinatorLayout rootCoordinator;
    private long mDirtyFlags = -1L;

    public FragmentBankInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: index 0 is the root coordinator, 1 is the toolbar, and 2
        // to 4 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBankInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (TabLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (Toolbar) bindings[1]
        );
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        // Clearing the tags on the root and the toolbar removes the markers used to find them
        // while mapping.
        this.rootCoordinator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the toolbar gets a title even if setIsBankCardEnabled is never
        // called. With the default false, the IBAN title is used.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void setIsBankCardEnabled(boolean IsBankCardEnabled) {
        this.mIsBankCardEnabled = IsBankCardEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in, since bit 0x2 alone already makes
            // executeBindings refresh everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 64 is the same id that the setter passes to notifyPropertyChanged, so setVariable and
        // the typed setter stay in step. Any other id returns false, and a null value for this id
        // fails when unboxed to boolean.
        if (64 == variableId) {
            setIsBankCardEnabled((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter called during binding
            // sets new bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBankCardEnabled = mIsBankCardEnabled;
        java.lang.String mboundView1AndroidStringTitleBankInfoMboundView1AndroidStringTitleTabIban = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (isBankCardEnabled) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // toolbar title: bank info when bank cards are enabled, otherwise IBAN
            mboundView1AndroidStringTitleBankInfoMboundView1AndroidStringTitleTabIban = ((isBankCardEnabled) ? (toolbar.getResources().getString(R.string.title_bank_info)) : (toolbar.getResources().getString(R.string.title_tab_iban)));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setIsBankCardEnabled(true), dirtyFlags is 0x1, 0x1 & 0x3 is nonzero,
            // and the title becomes the bank-info string.
            this.toolbar.setTitle(mboundView1AndroidStringTitleBankInfoMboundView1AndroidStringTitleTabIban);
        }
    }
}

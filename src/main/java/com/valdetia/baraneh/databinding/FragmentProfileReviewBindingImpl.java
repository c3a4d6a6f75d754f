/*
 * Concrete binding for the profile-review layout. The constructor locates the root coordinator
 * layout and the three views listed in sViewsWithIds, then forces a full pass. No view in this
 * layout is bound to a variable. The three setters only store their value, without setting a dirty
 * bit or requesting a rebind, and executeBindings does nothing but clear the flags.
 */
package com.valdetia.baraneh.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileReviewBindingImpl extends FragmentProfileReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the app bar, the toolbar and the flex layout, and slot 0 is the root.
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.appBar, 1);
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.toolbar, 2);
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.flex_layout, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProfileReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 4 sizes the bindings array for the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x8 is set, and since executeBindings reads no bits,
                // the pass just clears it.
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
        // The loading value is unboxed, so null or a non-Boolean value throws, and any other id
        // falls through to false.
        if (com.valdetia.baraneh.BindingVariables.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (com.valdetia.baraneh.BindingVariables.vm == variableId) {
            setVm((com.valdetia.baraneh.fragments.confirm.ProfileReviewFragmentVM) variable);
        }
        else if (com.valdetia.baraneh.BindingVariables.view == variableId) {
            setView((com.valdetia.baraneh.fragments.confirm.ProfileReviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // These setters neither mark flags, notify nor rebind, so the value is simply held for
        // getLoading, getVm and getView.
        this.mLoading = Loading;
    }
    @Override
    public void setVm(@Nullable com.valdetia.baraneh.fragments.confirm.ProfileReviewFragmentVM Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.valdetia.baraneh.fragments.confirm.ProfileReviewFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is what makes hasPendingBindings report false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}

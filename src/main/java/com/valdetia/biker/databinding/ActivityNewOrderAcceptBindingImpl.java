/*
 * Binds a layout with a FrameLayout root and two variables, the view model and the activity, to
 * its abstract binding type. The constructor maps the single root view, tags the root with this
 * binding and calls invalidateAll so that a first rebind is scheduled. mDirtyFlags is shared under
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it. No view reads either variable, so a rebind only resets the flags.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewOrderAcceptBindingImpl extends ActivityNewOrderAcceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * -1L has every bit set, so pending work is reported even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewOrderAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with one slot. Index 0 is the root, which the private
        // constructor casts to FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityNewOrderAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which leaves one non-zero value. requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 15 or 13 returns false without touching the fields. A value of the
        // wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 15 is the "vm" variable id, 13 the "view" variable id
        if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.NewOrderAcceptActivityVM) variable);
        } else if (13 == variableId) {
            setView((com.valdetia.biker.activity.NewOrderAcceptActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.biker.activity.NewOrderAcceptActivity view) {
        this.mView = view;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.NewOrderAcceptActivityVM vm) {
        this.mVm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

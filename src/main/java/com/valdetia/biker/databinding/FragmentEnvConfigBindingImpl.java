/*
 * Concrete binding for fragment_env_config that assigns each view id in the layout a fixed slot,
 * resolves the views once and hands them to the abstract parent. No variables or observables are
 * held, so the rebind cycle tracks a single dirty bit: the constructor sets it and requests a
 * rebind, and executeBindings clears it without touching any view. mDirtyFlags is the only mutable
 * state, and every access after its field initializer goes through the instance lock.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentEnvConfigBindingImpl extends FragmentEnvConfigBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot numbers index the array that mapBindings fills, and slot 0 is reserved for the
        // root, so these ids use 1 to 19; for example, R.id.btn_dev goes to slot 13, which the
        // private constructor passes as btnDev.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.ll_config1, 2);
        sViewsWithIds.put(R.id.et_scheme, 3);
        sViewsWithIds.put(R.id.et_env, 4);
        sViewsWithIds.put(R.id.et_domain, 5);
        sViewsWithIds.put(R.id.et_path, 6);
        sViewsWithIds.put(R.id.btn_set, 7);
        sViewsWithIds.put(R.id.ll_config2, 8);
        sViewsWithIds.put(R.id.et_biker_service, 9);
        sViewsWithIds.put(R.id.et_order_service, 10);
        sViewsWithIds.put(R.id.et_tracking_service, 11);
        sViewsWithIds.put(R.id.btn_prod, 12);
        sViewsWithIds.put(R.id.btn_dev, 13);
        sViewsWithIds.put(R.id.btn_qa, 14);
        sViewsWithIds.put(R.id.btn_test1, 15);
        sViewsWithIds.put(R.id.btn_test2, 16);
        sViewsWithIds.put(R.id.btn_test3, 17);
        sViewsWithIds.put(R.id.et_proxy, 18);
        sViewsWithIds.put(R.id.btn_submit, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentEnvConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the array size: the root in slot 0 plus the 19 mapped ids. It must grow if an
        // id is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEnvConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root, cast to NestedScrollView. Clearing its tag drops the layout tag
        // that mapping read, and setRootTag then records this binding on root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 1 here and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because that is the only
            // method that sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so the value is dropped; the result is true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable is registered and no
        // field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the dirty state,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

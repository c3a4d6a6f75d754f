/*
 * Hands the views of a connectivity-troubleshoot item layout to its binding base class as typed
 * fields, with no variables or expressions to bind. The static table gives each view id a slot in
 * the array that mapBindings fills. The private constructor casts those slots to widget types and
 * passes them up, with slot 0 as the root ConstraintLayout. One dirty bit records a pending
 * rebind, and executeBindings only clears it.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ViewConnectivityTroubleshootItemBindingImpl extends ViewConnectivityTroubleshootItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root, so numbering starts at
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.img_disabled, 2);
        sViewsWithIds.put(R.id.barrier1, 3);
        sViewsWithIds.put(R.id.barrier2, 4);
        sViewsWithIds.put(R.id.btn_primary_action, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.text_secondary_action, 7);
        sViewsWithIds.put(R.id.text_desc, 8);
        sViewsWithIds.put(R.id.text_timer, 9);
        sViewsWithIds.put(R.id.progress_circular, 10);
        sViewsWithIds.put(R.id.progress_troubleshoot, 11);
    }

    public ViewConnectivityTroubleshootItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve slots are the root plus eleven mapped ids; a new index above 11 needs this
        // count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewConnectivityTroubleshootItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange returns false. The
        // arguments follow the base constructor's parameter order, not slot order, so slot 3 comes
        // first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[10]
            , (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.groupTroubleshoot.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here; the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is all that happens, and hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

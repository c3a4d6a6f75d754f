/*
 * Concrete binding for the bank-list bottom sheet. It maps a root LinearLayout and a RecyclerView
 * and stores a view model that no view reads. Because no expression is bound, executeBindings only
 * clears the dirty bits, and hasPendingBindings is true only between an invalidation and the next
 * pass.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.fragment.BankListBottomSheetFragment;

public class FragmentBottomSheetBankListBindingImpl extends FragmentBottomSheetBankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and placed in slot 1; slot 0 is the root layout.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentBottomSheetBankListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots are mapped: the root layout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentBottomSheetBankListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVm(@Nullable BankListBottomSheetFragment.ViewModel Vm) {
        // Stores the view model only, with no dirty bit or notification, because nothing is bound
        // to it.
        this.mVm = Vm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; with no bindings it only keeps hasPendingBindings
            // true until the next pass.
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
        // 15 selects the view model, and any other id returns false. A value of another type fails
        // the cast.
        if (15 == variableId) {
            setVm((BankListBottomSheetFragment.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

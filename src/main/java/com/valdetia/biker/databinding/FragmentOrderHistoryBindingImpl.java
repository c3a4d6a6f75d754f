/*
 * Implements the order-history binding by mapping the inflated views into an eight-slot array and
 * redrawing only what a dirty-flag bitmask marks as changed. Setters store a value and set a bit,
 * requestRebind schedules executeBindings, and executeBindings reads and clears the bitmask under
 * the object lock before it touches views. Only isEmpty drives a view: true shows the LinearLayout
 * in slot 1 and false hides it with GONE. The loading and vm setters store their values but set no
 * bit.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.viewmodel.fragment.OrderHistoryFragmentVM;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's index in the bindings array; slots 0 and 1 hold the root
        // CoordinatorLayout and the LinearLayout, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty_state, 2);
        sViewsWithIds.put(R.id.order_history_empty_title, 3);
        sViewsWithIds.put(R.id.order_history_empty_des, 4);
        sViewsWithIds.put(R.id.rideHistoryAppBar, 5);
        sViewsWithIds.put(R.id.rideHistoryToolbar, 6);
        sViewsWithIds.put(R.id.rv_transaction, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest being 7 for rv_transaction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, so the title comes from slot 3 and the description from
        // slot 4 even though the description parameter comes first.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (AppBarLayout) bindings[5]
            , (Toolbar) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass; with mIsEmpty still false, the LinearLayout starts
        // out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value. Bit 0x8 alone
                // is enough because executeBindings tests the mask 0xc, which contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll that set a bit until the next executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 here is the same id setIsEmpty passes to notifyPropertyChanged. Unknown ids return
        // false and change nothing, and the boolean casts unbox, so passing null for id 8 or 6
        // throws NullPointerException.
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((OrderHistoryFragmentVM) variable);
        }
        else if (6 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x4 selects the visibility update in executeBindings; notifyPropertyChanged
            // informs observers of this binding and requestRebind schedules the pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        // Stores the value only, with no dirty bit, notification or rebind, and no view reads
        // mLoading.
        this.mLoading = Loading;
    }
    @Override
    public void setVm(@Nullable OrderHistoryFragmentVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is no field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        boolean isEmpty = mIsEmpty;
        int isEmptyMboundView1VISIBLEMboundView1GONE = 0;

        // Example: setIsEmpty(true) sets 0x4, and 0x4 & 0xc is nonzero, so the LinearLayout
        // becomes VISIBLE; after setIsEmpty(false) the same path sets GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyMboundView1VISIBLEMboundView1GONE = ((isEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(isEmptyMboundView1VISIBLEMboundView1GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): vm
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): null
        flag 4 (0x10L): isEmpty ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}

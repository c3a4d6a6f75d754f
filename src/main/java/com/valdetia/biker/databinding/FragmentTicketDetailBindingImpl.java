/*
 * Concrete binding for the ticket detail layout: it resolves the root and the three views found by
 * id, and routes variable ids 8 and 6 to the loading and empty setters. Those setters only record
 * their values, while the dirty mask is set by invalidateAll and cleared by executeBindings, so
 * hasPendingBindings reports a pending pass until one has run.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valdetia.biker.R;

public class FragmentTicketDetailBindingImpl extends FragmentTicketDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three named views come from resource ids, in slots 1 to 3; slot 0 is the root
        // CoordinatorLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rideHistoryAppBar, 1);
        sViewsWithIds.put(R.id.ticketDetailToolbar, 2);
        sViewsWithIds.put(R.id.rv_ticket_detail, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentTicketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this binding sets, and any nonzero mask keeps
                // hasPendingBindings true until executeBindings zeroes it.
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
        // Ids other than 8 and 6 return false; a null Boolean for either one throws
        // NullPointerException when unboxed.
        if (8 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (6 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        // The value is kept only for getIsEmpty; no view reads it, so no dirty bit or rebind is
        // involved, and setLoading follows the same rule.
        this.mIsEmpty = IsEmpty;
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

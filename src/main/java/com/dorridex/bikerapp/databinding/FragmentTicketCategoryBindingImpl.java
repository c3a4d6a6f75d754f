/*
 * Binds the ticket category screen's layout so that each click on ticketInboxGroup calls
 * onInboxClick on the bound TicketCategoryFragment. The constructor finds the views through
 * mapBindings, creates the one click callback, then calls invalidateAll, which sets the
 * full-rebind bit 0x2 and requests a pass. setView stores the fragment, sets bit 0x1 and requests
 * a rebind. executeBindings takes and clears the dirty bits under the lock and attaches the
 * listener only when 0x2 is set. The click handler reads mView when the click happens, so
 * replacing the fragment does not require attaching the listener again.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentTicketCategoryBindingImpl extends FragmentTicketCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 2 to 4 are found by id, while slots
        // 0 (root) and 1 (inbox group) come from the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(com.valdetia.biker.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ticket_category_list, 4);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback159;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTicketCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 through 4, which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTicketCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tags mapBindings used to find these two views.
        this.mboundView0.setTag(null);
        this.ticketInboxGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because executeBindings only acts on bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Only id 132 is accepted and routed to setView; any other id returns false, so the caller
        // knows this layout has no such variable.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.ticketing.categorylist.TicketCategoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.ticketing.categorylist.TicketCategoryFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests 0x1, so this bit only keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.ticketing.categorylist.TicketCategoryFragment view = mView;

        // The null check and the call use the same local reference, so a concurrent setView(null)
        // cannot slip in between them; clicks made before a view is set do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onInboxClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so a bit set during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ticketInboxGroup.setOnClickListener(mCallback159);
        }
    }
}

/*
 * Drives the ticket sub-category screen, whose only variable is the fragment. Construction finds
 * the views, sets bit 0x2 for the initial pass and requests a rebind. executeBindings then
 * attaches the one click callback to ticketInboxGroup. That callback calls navigateToInbox on
 * whichever fragment is set at click time.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class FragmentTicketSubCategoryBindingImpl extends FragmentTicketSubCategoryBinding implements com.valdetia.bikerapp.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ticket_category_list, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback67;

    public FragmentTicketSubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 5-slot array: slot 0 is the root, slot 1 is ticketInboxGroup and slots 2 to 4
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTicketSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketInboxGroup.setTag(null);
        // Ties the root to this binding so a later bind on it returns this object.
        setRootTag(root);
        // listeners
        mCallback67 = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 1);
        // Runs after every field and the callback are set, because the requested rebind reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the initial-pass bit.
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
        // Id 105 is the only variable this layout accepts; any other id returns false.
        if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.ticketing.subcategorylist.TicketSubCategoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.ticketing.subcategorylist.TicketSubCategoryFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so setting the fragment schedules a pass that
            // changes no view. The click callback picks up the new fragment on its own when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock keeps bits set meanwhile for the next
            // pass.
            mDirtyFlags = 0;
        }
        // The listener never changes, so it is attached only on the initial pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ticketInboxGroup.setOnClickListener(mCallback67);
        }
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.valdetia.bikerapp.presentation.ticketing.subcategorylist.TicketSubCategoryFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Copying mView to a local keeps a concurrent setView from nulling it between the check
        // and the call.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // A click while no fragment is set is ignored.
            view.navigateToInbox();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows a TicketCategory's title in the item_ticket_category views, with a shimmer placeholder
 * standing in while the category is null. The constructor collects five views, stores them, resets
 * their tags and calls invalidateAll. setCategory and invalidateAll then mark bits in mDirtyFlags
 * and request a rebind, and executeBindings consumes those bits to refresh the views.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ItemTicketCategoryBindingImpl extends ItemTicketCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The chevron is found by its id and stored in slot 4. It never changes, because
        // executeBindings leaves it alone.
        sViewsWithIds.put(R.id.supportItemChevronImageView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTicketCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, so onFieldChange never fires for edits inside the category.
        // Only setCategory or invalidateAll cause a refresh.
        super(bindingComponent, root, 0
            , (com.valdetia.bikerapp.common.view.ImageShimmerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerView.setTag(null);
        this.supportItemRootConstraintLayout.setTag(null);
        this.supportItemTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1 is dropped here, but executeBindings treats 0x1 and 0x2 alike
                // through the 0x3 mask.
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
        // Accepts only id 11, the same id that setCategory notifies. Passing a value of another
        // type for that id makes the cast throw.
        if (11 == variableId) {
            setCategory((com.valdetia.bikerapp.data.model.response.TicketCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.valdetia.bikerapp.data.model.response.TicketCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Taking and zeroing the flags inside the lock means a setCategory made during the
            // pass leaves a new bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.bikerapp.data.model.response.TicketCategory category = mCategory;
        int categoryNullViewVISIBLEViewGONE = 0;
        int categoryNullViewGONEViewVISIBLE = 0;
        java.lang.String categoryTitle = null;

        // Example: after setCategory(null) the flags are 0x1, so the mask matches; the shimmer
        // becomes VISIBLE, the root layout becomes GONE and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (category == null) ? View.VISIBLE : View.GONE
                categoryNullViewVISIBLEViewGONE = ((category == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (category == null) ? View.GONE : View.VISIBLE
                categoryNullViewGONEViewVISIBLE = ((category == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.getTitle()
                    categoryTitle = category.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only one of the shimmer and the root layout is visible at a time. The title still
            // receives null when the category is null.
            this.shimmerView.setVisibility(categoryNullViewVISIBLEViewGONE);
            this.supportItemRootConstraintLayout.setVisibility(categoryNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportItemTitleTextView, categoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

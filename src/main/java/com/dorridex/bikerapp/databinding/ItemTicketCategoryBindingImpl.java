/*
 * Binds a ticket category to its list row. setCategory stores the category, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later shows the category title, or shows shimmerView in
 * place of the row when the category is null. mDirtyFlags is the shared state: setters and
 * invalidateAll change it under the instance lock, and executeBindings clears it. The constructor
 * maps the views and then calls invalidateAll, so the first bind covers every view.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ItemTicketCategoryBindingImpl extends ItemTicketCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chevron image is looked up by id, at index 4, because no expression binds it.
        sViewsWithIds.put(R.id.supportItemChevronImageView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ItemTicketCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: root frame, shimmer, row layout, title, chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorridex.bikerapp.common.view.ImageShimmerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.shimmerView.setTag(null);
        // The chevron keeps its tag because it was found by id, not by tag.
        this.supportItemRootConstraintLayout.setTag(null);
        this.supportItemTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full bind. Together with setCategory's 0x1 it forms the 0x3 mask
                // that executeBindings tests.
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
        // Id 15 matches the id that setCategory passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (15 == variableId) {
            setCategory((com.dorridex.bikerapp.data.model.response.TicketCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.dorridex.bikerapp.data.model.response.TicketCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // The notification runs first and the rebind only waits for the next frame, so observers
        // see the change before the views update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked step keeps the bit from a setCategory call made
        // during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.data.model.response.TicketCategory category = mCategory;
        boolean categoryNull = false;
        int safeUnboxCategoryNullViewVISIBLEViewGONE = 0;
        java.lang.String categoryTitle = null;
        int safeUnboxCategoryNullViewGONEViewVISIBLE = 0;

        // Example: a category titled "X" gives shimmerView GONE, the row VISIBLE and the title
        // "X". For a null category the getter is skipped and the title is set to null while the
        // row is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read category == null
                    categoryNull = (category) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(categoryNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                }


                // read category == null ? View.VISIBLE : View.GONE
                safeUnboxCategoryNullViewVISIBLEViewGONE = ((categoryNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read category == null ? View.GONE : View.VISIBLE
                safeUnboxCategoryNullViewGONEViewVISIBLE = ((categoryNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.shimmerView.setVisibility(safeUnboxCategoryNullViewVISIBLEViewGONE);
            this.supportItemRootConstraintLayout.setVisibility(safeUnboxCategoryNullViewGONEViewVISIBLE);
            // A null title leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportItemTitleTextView, categoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

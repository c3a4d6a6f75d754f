/*
 * Binds a ticket category list row: the category's title goes into the title text and a click on
 * the root row goes to the item view. setCategory and setView mark dirty bits and request a
 * rebind, while setVm only stores its value. executeBindings takes and clears the bits under a
 * lock, rereads the title when the category bit or the full-invalidate bit is set, and attaches
 * the root listener on a full invalidate. The click path reads the current view when the click
 * happens and calls its category-click handler.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class ViewTicketCategoryItemBindingImpl extends ViewTicketCategoryItemBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chevron is found by id, in slot 2; the root and title fill slots 0 and 1,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.supportItemChevronImageView, 2);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewTicketCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, title and chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTicketCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Only the views not found through sViewsWithIds have their tags cleared; the chevron is
        // left as it is.
        this.supportItemRootConstraintLayout.setTag(null);
        this.supportItemTitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone redraws everything, since both masks in executeBindings (0x8 and
                // 0xa) include it.
                mDirtyFlags = 0x8L;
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
        // 15, 118 and 13 are the ids of vm, category and view; any other id returns false, and a
        // wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.TicketCategoryListItemView.ViewModel) variable);
        }
        else if (118 == variableId) {
            setCategory((com.valdetia.biker.model.response.TicketCategory) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.view.adapterCell.TicketCategoryListItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.TicketCategoryListItemView.ViewModel Vm) {
        // Bit 0x1 is never set and executeBindings never reads mVm, so a new view model changes
        // nothing on screen.
        this.mVm = Vm;
    }
    @Override
    public void setCategory(@Nullable com.valdetia.biker.model.response.TicketCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 makes the next pass redraw the title through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.view.adapterCell.TicketCategoryListItemView View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4; the click callback reads mView directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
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
            mDirtyFlags = 0;
        }
        com.valdetia.biker.model.response.TicketCategory category = mCategory;
        java.lang.String categoryTitle = null;

        // Example: setCategory(null) sets 0x2, mask 0xa matches, categoryTitle stays null, and
        // null is passed to setText.
        if ((dirtyFlags & 0xaL) != 0) {



                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The root listener is fixed, so it is attached only on the full-invalidate bit.
            this.supportItemRootConstraintLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportItemTitleTextView, categoryTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.biker.view.adapterCell.TicketCategoryListItemView view = mView;



        // A click before setView, or after setView(null), does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.onTicketCategoryItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): category
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}

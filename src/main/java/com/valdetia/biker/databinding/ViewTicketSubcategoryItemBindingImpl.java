/*
 * Concrete binding for the ticket subcategory row. It tracks which inputs changed in a bit mask
 * and writes only the affected views on the next executeBindings pass. Setting the subcategory or
 * the row view marks a bit and requests a rebind. executeBindings copies and clears the mask under
 * a lock, sets the title from the subcategory's showInApp text, and points the root layout's click
 * at the row view's onTicketSubCategoryItemClick through one reusable listener. The view model
 * variable is stored but never read while binding.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewTicketSubcategoryItemBindingImpl extends ViewTicketSubcategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the chevron is located by its resource id, into slot 2 of the bindings array; the
        // root and title fill slots 0 and 1 by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.supportItemChevronImageView, 2);
    }
    /**
     * One listener kept for the binding's lifetime and retargeted on each rebind, so changing the
     * row view does not allocate a new listener.
     */
    @Nullable
    private OnClickListenerImpl mViewTicketSubCategoryItemClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x2 marks the subcategory, 0x4 the row view and 0x8 a full refresh; starting at -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewTicketSubcategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTicketSubcategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the binding tags on the two tag-mapped views; the chevron was found by id, so it
        // has none to clear here.
        this.supportItemRootConstraintLayout.setTag(null);
        this.supportItemTitleTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes both the title and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside every mask executeBindings
                // checks.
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
        // Routes a variable id to its typed setter; an unknown id returns false, and a value of
        // the wrong type fails at the cast.
        if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.TicketSubCategoryListItemView.ViewModel) variable);
        }
        else if (87 == variableId) {
            setSubcategory((com.valdetia.biker.model.response.TicketSubCategory) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.view.adapterCell.TicketSubCategoryListItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubcategory(@Nullable com.valdetia.biker.model.response.TicketSubCategory Subcategory) {
        this.mSubcategory = Subcategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.view.adapterCell.TicketSubCategoryListItemView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.TicketSubCategoryListItemView.ViewModel Vm) {
        // Only stores the view model: it sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during this pass marks bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.model.response.TicketSubCategory subcategory = mSubcategory;
        com.valdetia.biker.view.adapterCell.TicketSubCategoryListItemView view = mView;
        java.lang.String subcategoryShowInApp = null;
        android.view.View.OnClickListener viewTicketSubCategoryItemClickAndroidViewViewOnClickListener = null;

        // 0xa is the subcategory bit plus the full-refresh bit; a null subcategory leaves the text
        // null, which empties the title.
        if ((dirtyFlags & 0xaL) != 0) {



                if (subcategory != null) {
                    // read subcategory.showInApp
                    subcategoryShowInApp = subcategory.getShowInApp();
                }
        }
        // 0xc is the row-view bit plus full refresh; a null row view leaves the listener null, so
        // the root's click handler is removed.
        if ((dirtyFlags & 0xcL) != 0) {



                // setValue returns the shared listener for a non-null view, so this is the only
                // path that yields a non-null listener.
                if (view != null) {
                    // read view::onTicketSubCategoryItemClick
                    viewTicketSubCategoryItemClickAndroidViewViewOnClickListener = (((mViewTicketSubCategoryItemClickAndroidViewViewOnClickListener == null) ? (mViewTicketSubCategoryItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewTicketSubCategoryItemClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.supportItemRootConstraintLayout.setOnClickListener(viewTicketSubCategoryItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportItemTitleTextView, subcategoryShowInApp);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.TicketSubCategoryListItemView value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.adapterCell.TicketSubCategoryListItemView value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the row view stored by the latest setValue.
            this.value.onTicketSubCategoryItemClick(arg0); 
        }
    }

}

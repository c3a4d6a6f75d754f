/*
 * Copies a TerminalItem's name and a formatted quantity into two text views. setItem stores the
 * item, sets a dirty bit and requests a rebind. executeBindings later takes the bits and clears
 * them under the object's lock, then writes both texts. The constructor fills the view fields from
 * the mapped bindings array and calls invalidateAll, so the first bind runs even before any item
 * is set.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorridex.bikerapp.data.model.response.TerminalItem;
import com.valdetia.bikerapp.R;

public class ViewTerminalItemBindingImpl extends ViewTerminalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This layout declares no included layouts and no extra views that are mapped only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ViewTerminalItemBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three view slots from root: 0 is the root RelativeLayout, 1 the name text view and
        // 2 tvQ.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewTerminalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags used during mapping; setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvQ.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit, so the first pass fills both texts even while the item is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x2 marks the full bind, and the 0x3 mask in
            // executeBindings accepts it along with the item bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from the item or from invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one variable id this layout declares is accepted. Any other id returns false,
        // so the caller can tell the value was not applied.
        if (77 == variableId) {
            setItem((TerminalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TerminalItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Taken under the same lock in which executeBindings reads and clears the flags, so
            // the bit cannot be lost between those steps.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step; a setItem arriving while the views
        // are written then marks a fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TerminalItem item = mItem;
        String itemName = null;
        int itemQuantity = 0;
        String quantityText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the name stays null and the quantity stays 0, so tvQ still gets
            // item_count formatted with 0.
            if (item != null) {
                itemName = item.getName();
                itemQuantity = item.getQuantity();
            }
            // The quantity is the format argument, so quantity 3 formats item_count with 3.
            quantityText = tvQ.getResources().getString(R.string.item_count, itemQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are rewritten on every item change and on full invalidation.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.tvQ, quantityText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

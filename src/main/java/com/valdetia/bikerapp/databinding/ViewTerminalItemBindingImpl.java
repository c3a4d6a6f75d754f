/*
 * Binds a TerminalItem to the item layout. The name goes to an inner text view, and the quantity,
 * formatted through R.string.item_count, goes to tvQ. setItem stores the item, sets dirty bit 1
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings rewrites both texts when
 * either bit is set.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.TerminalItem;

public class ViewTerminalItemBindingImpl extends ViewTerminalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    private static final SparseIntArray sViewsWithIds=null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags=-1L;

    public ViewTerminalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 is the name view and 2 is tvQ.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)sIncludes, (SparseIntArray)sViewsWithIds));
    }

    private ViewTerminalItemBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent,root,0,(MaterialTextView)bindings[2]);
        // The root and name views are kept in private fields, and each view's tag is cleared after
        // mapBindings has located it.
        this.mboundView0=(RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1=(MaterialTextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.tvQ.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags=this.mDirtyFlags;
            this.mDirtyFlags=0;
        }
        TerminalItem item=this.mItem;
        // Mask 3 covers both the item bit and the full-refresh bit.
        long itemFlags=dirtyFlags&3;
        String itemName=null;
        String quantityTextResourcesGetString;
        if(itemFlags!=0){
            int quantity;
            // A null item gives a null name and quantity 0, so tvQ still shows the count text
            // formatted with 0. With quantity 5, item_count is formatted with 5.
            if(item!=null){
                itemName=item.getName();
                quantity=item.getQuantity();
            }else{
                quantity=0;
            }
            quantityTextResourcesGetString=this.tvQ.getResources().getString(R.string.item_count,quantity);
        }else{
            quantityTextResourcesGetString=null;
        }
        if(itemFlags!=0){
            TextViewBindingAdapter.setText(this.mboundView1,itemName);
            TextViewBindingAdapter.setText(this.tvQ,quantityTextResourcesGetString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 only, which is enough because mask 3 in executeBindings includes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 59 (item) belongs to this layout; any other id returns false.
        if (59 != variableId) {
            return false;
        }
        setItem((TerminalItem) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable TerminalItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

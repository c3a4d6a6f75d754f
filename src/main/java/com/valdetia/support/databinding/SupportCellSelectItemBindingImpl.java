/*
 * Shows one selectable row: a relative layout root, the name text, and an image that is visible
 * only when the item is selected. Taps on the root are turned into calls on the SelectItemCell.
 * setItem sets bit 0x1, setView bit 0x2 and invalidateAll bit 0x4; executeBindings takes and
 * clears these under the lock. It attaches the click listener only on a full invalidation, and it
 * refreshes the text and image whenever the item bit or the full-invalidation bit is set. The
 * click callback reads mView at tap time, so a new cell takes effect without any view update.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import support.binding.BindingAdapters;
import com.valdetia.baraneh.generated.callback.OnClickListener;
import com.valdetia.support.BR;
import com.valdetia.support.model.response.SelectItemModel;
import com.valdetia.support.view.cell.SelectItemCell;

/**
 * A OnClickListener built with this listener and source id 1 sends row clicks to
 * _internalCallbackOnClick.
 */
public class SupportCellSelectItemBindingImpl extends SupportCellSelectItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public SupportCellSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 1 is the name text and 2 the image. No view is found by id, so sViewsWithIds stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportCellSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDisplayName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. It attaches the click listener and, since it also
                // passes the 0x5 mask, refreshes the text and the image.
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
        if (BR.item == variableId) {
            setItem((com.valdetia.support.model.response.SelectItemModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.valdetia.support.view.cell.SelectItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable SelectItemCell View) {
        this.mView = View;
        synchronized(this) {
            // No branch in executeBindings tests 0x2 alone, so changing the cell only schedules a
            // pass; what matters is the stored reference read on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.support.model.response.SelectItemModel item = mItem;
        int itemSelectedViewVISIBLEViewGONE = 0;
        java.lang.String itemDisplayName = null;
        java.lang.Boolean itemSelected = null;
        boolean itemSelectedJavaLangBooleanFalse = false;

        // Runs when the item changed (0x1) or on a full rebind (0x4). Flags 0x2 alone give 0x2 &
        // 0x5 = 0, so a view-only change reads nothing.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item, selected stays null, safeUnbox yields false and the image is
                // hidden, while the name is cleared.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }


                // read ViewDataBinding.safeUnbox(item.selected)
                itemSelectedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(itemSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(item.selected) ? View.VISIBLE : View.GONE
                itemSelectedViewVISIBLEViewGONE = ((itemSelectedJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only under 0x4, so the listener is attached once per full invalidation rather than
            // on every item change; the null third argument is passed to setDebouncedClickListener
            // as given.
            BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback5, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE rather than INVISIBLE removes the image from layout when the item is not
            // selected.
            this.mboundView2.setVisibility(itemSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayName, itemDisplayName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.valdetia.support.view.cell.SelectItemCell view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The check covers setView never having been called or having been given null; a tap then
        // does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.invokeOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(item.selected) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(item.selected) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

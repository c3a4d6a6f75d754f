/*
 * Binds a selectable list row. The SelectItemModel's display name fills the text view, its
 * selected flag shows or hides an image, and a tap on the row calls invokeOnClick on the bound
 * SelectItemCell. Setters OR a bit into mDirtyFlags (0x1 item, 0x2 view) and request a rebind,
 * while invalidateAll sets 0x4. executeBindings takes and clears the mask under the object's lock,
 * sets the click listener on 0x4 and refreshes the image and text on 0x1 or 0x4. The constructor's
 * invalidateAll makes the first pass attach the listener, hide the image and clear the text.
 */
package com.valdetia.baraneh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.BindingVariables;

import com.valdetia.baraneh.generated.callback.OnClickListener;

public class CellSelectItemBindingImpl extends CellSelectItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because every view here carries a binding tag, so none has to be found by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback12;

    private long mDirtyFlags = -1L;

    public CellSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the display-name text, 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CellSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        mboundView2.setTag(null);
        tvDisplayName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment. 0x4 alone passes both the 0x4 listener check and the 0x5
                // content check.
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
            if (BindingVariables.view == variableId) {
                setView((com.valdetia.support.view.cell.SelectItemCell) variable);
            }
            else if (BindingVariables.item == variableId) {
                setItem((com.valdetia.support.model.response.SelectItemModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.support.view.cell.SelectItemCell View) {
        this.mView = View;
        synchronized(this) {
                // 0x2 lies outside both masks in executeBindings, so the rebind this requests
                // changes no view. The tap handler reads mView directly when it fires.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.view);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.valdetia.support.model.response.SelectItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings uses for its read-and-clear, so the bit is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared before the views are touched, so a setter called during the pass
            // requests another one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemSelectedJavaLangBoolean = null;
        int itemSelectedViewVISIBLEViewGONE = 0;
        com.valdetia.support.model.response.SelectItemModel item = mItem;
        java.lang.String itemDisplayNameJavaLangString = null;

        // 0x5 means item (0x1) or full rebind (0x4). Example: selected true gives View.VISIBLE. A
        // null selected flag or a null item becomes false through safeUnbox, which gives
        // View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.selected
                    itemSelectedJavaLangBoolean = item.getSelected();
                    // read item.displayName
                    itemDisplayNameJavaLangString = item.getDisplayName();
                }


                boolean itemSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedJavaLangBoolean);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.selected ? View.VISIBLE : View.GONE
                itemSelectedViewVISIBLEViewGONE = itemSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind, because the listener object never changes and reads mView
            // at click time.
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE takes the image out of the layout as well as hiding it, so an unselected row
            // has no gap where the image would be.
            this.mboundView2.setVisibility(itemSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayName, itemDisplayNameJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.support.view.cell.SelectItemCell view = mView;



        // A null view makes the tap do nothing. invokeOnClick takes no argument, so the tapped
        // item is not passed from here.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.invokeOnClick();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): item
//   flag 1 (0x2L): view
//   flag 2 (0x4L): null
// end

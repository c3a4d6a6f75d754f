/*
 * Writes an item's name into the first text view and a formatted quantity string into tvQ. setItem
 * sets bit 0x2 and requests a rebind, and invalidateAll sets 0x4. executeBindings copies and
 * clears the flags under the lock and rewrites both texts when either bit is set. The view model
 * is stored, but no binding expression reads it, so setting it causes no rebind.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewTerminalItemBindingImpl extends ViewTerminalItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, mapBindings maps no extra views by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView1;

  private long mDirtyFlags = -1L;

  public ViewTerminalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots hold the root RelativeLayout, the name text view and tvQ, at indices 0, 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewTerminalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvQ.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The 0x6 mask includes 0x4, so this forces both texts to be rewritten.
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
    // Variable id 15 routes to setVm, 2 routes to setItem, and any other id returns false.
    if (15 == variableId) {
      setVm((com.valdetia.biker.view.TerminalItemView.ViewModel) variable);
    }
    else if (2 == variableId) {
      setItem((com.valdetia.biker.model.response.PickedUpDroppedOffItems) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valdetia.biker.model.response.PickedUpDroppedOffItems Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.valdetia.biker.view.TerminalItemView.ViewModel Vm) {
    // Unlike setItem, this sets no dirty bit and requests no rebind, and executeBindings never
    // reads mVm.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together under the lock means a setItem during this pass
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valdetia.biker.model.response.PickedUpDroppedOffItems Item = mItem;

    java.lang.String ItemName = null;
    java.lang.String tvQAndroidStringItemCountItemQuantity = null;
    java.lang.String ItemQuantity = null;

    // 0x6 means the item changed or a full refresh is due.
    if ((dirtyFlags & 0x6L) != 0) {



        if (Item != null) {
          // read Item.name
          ItemName = Item.getName();
          // read Item.quantity
          ItemQuantity = Item.getQuantity();
        }


        // read @string/item_count
        tvQAndroidStringItemCountItemQuantity = tvQ.getResources().getString(R.string.item_count, ItemQuantity);
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        // mboundView1 receives the name, and because it is private callers can reach only tvQ.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQ, tvQAndroidStringItemCountItemQuantity);
    }
  }

  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}

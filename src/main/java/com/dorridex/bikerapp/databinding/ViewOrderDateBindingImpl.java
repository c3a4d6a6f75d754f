/*
 * Concrete binding for view_order_date that applies an OrderDetail and a smallSize flag to the
 * views. Each setter sets its own dirty bit (0x1 for smallSize, 0x2 for order) and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings then updates only what changed: order
 * texts and the date's visibility under mask 0x6, and the time description's visibility under mask
 * 0x5. A change to smallSize alone therefore leaves the text views untouched.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.R;

public class ViewOrderDateBindingImpl extends ViewOrderDateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The divider has an id in the layout but no expression, so it is found through this map at slot
   * 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewOrderDateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root, 1 time description, 2 formatted date, 3 raw date, 4 time, 5 divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewOrderDateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (View) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1]
        );
    this.dateAtSource.setTag(null);
    this.dateAtSourceLeft.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeAtSource.setTag(null);
    this.timeAtSourceDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside both masks 0x5 and 0x6, so a full invalidation refreshes every
        // view.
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
    // Id 116 expects a Boolean, and a null value throws NullPointerException when it is unboxed
    // for setSmallSize.
    if (116 == variableId) {
      setSmallSize((Boolean) variable);
    }
    else if (95 == variableId) {
      setOrder((OrderDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSmallSize(boolean smallSize) {
    this.mSmallSize = smallSize;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }

  @Override
  public void setOrder(@Nullable OrderDetail order) {
    this.mOrder = order;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(95);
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
    // Both inputs are read once, after the flags are cleared, so a single pass works from one pair
    // of values.
    boolean smallSize = mSmallSize;
    OrderDetail order = mOrder;
    String orderGetReserveDueDate = null;
    int smallSizeViewGONEViewVISIBLE = 0;
    boolean orderBeautyReserveDueDateIsEmpty = false;
    int orderBeautyReserveDueDateIsEmptyViewGONEViewVISIBLE = 0;
    String androidxDatabindingViewDataBindingSafeUnboxOrderBeautyReserveDueDate = null;
    String orderGetReserveDueTime = null;

    if ((dirtyFlags & 0x5L) != 0) {
          // read smallSize ? View.GONE : View.VISIBLE
          smallSizeViewGONEViewVISIBLE = ((smallSize) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
          // With a null order all three strings stay null and the isEmpty check is skipped.
          // dateAtSourceLeft then stays VISIBLE with null text.
          if (order != null) {
            // read order.getReserveDueDate
            orderGetReserveDueDate = order.getGetReserveDueDate();
            // read order.getReserveDueTime
            orderGetReserveDueTime = order.getGetReserveDueTime();
            // read order.getBeautyReserveDueDate(getRoot().getContext())

            androidxDatabindingViewDataBindingSafeUnboxOrderBeautyReserveDueDate = order.getBeautyReserveDueDate(getRoot().getContext());
          }

        // read order.getBeautyReserveDueDate(getRoot().getContext()).isEmpty()
        if (androidxDatabindingViewDataBindingSafeUnboxOrderBeautyReserveDueDate != null) {
          // An empty formatted date hides dateAtSourceLeft: "" gives GONE, and any non-empty
          // string gives VISIBLE.
          orderBeautyReserveDueDateIsEmpty = androidxDatabindingViewDataBindingSafeUnboxOrderBeautyReserveDueDate.isEmpty();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(orderBeautyReserveDueDateIsEmpty) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read order.getBeautyReserveDueDate(getRoot().getContext()).isEmpty() ? View.GONE : View.VISIBLE
        orderBeautyReserveDueDateIsEmptyViewGONEViewVISIBLE = ((orderBeautyReserveDueDateIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Order-derived text and visibility are applied only when the order changed or everything was
    // invalidated.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.dateAtSource, orderGetReserveDueDate);
        TextViewBindingAdapter.setText(this.dateAtSourceLeft, androidxDatabindingViewDataBindingSafeUnboxOrderBeautyReserveDueDate);
        this.dateAtSourceLeft.setVisibility(orderBeautyReserveDueDateIsEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.timeAtSource, orderGetReserveDueTime);
    }
    // timeAtSourceDesc is the only view that depends on smallSize: true hides it and false shows
    // it.
    if ((dirtyFlags & 0x5L) != 0) {
        this.timeAtSourceDesc.setVisibility(smallSizeViewGONEViewVISIBLE);
    }
  }
}

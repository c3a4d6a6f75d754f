/*
 * Shows an order's traffic, return and destination-count states as three icon-and-text pairs, all
 * taken from the order object. Every view is found through binding tags, since no ids are listed,
 * and is held either in a superclass field or in one of three private fields. setOrder sets a
 * dirty bit and requests a rebind. executeBindings then reads the order once and writes three
 * drawables and three texts, all under the same 0x6 mask.
 */
package com.valdetia.biker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.util.AppDataBindingUtils;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.OrderInfoView;

public class ViewOrderInfoBindingImpl extends ViewOrderInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because all seven slots are filled from binding tags; no view is looked up by id.
    sViewsWithIds = null;
  }

  // holds rebinding dirty flags
  private long mDirtyFlags = -1L;

  /**
   * Slots 0, 1 and 5: the container only has its tag reset, while the two images receive the
   * traffic-state and destination-count drawables.
   */
  @NonNull
  private final LinearLayout orderInfoContainer;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView5;

  public ViewOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 container, 1 traffic image, 2 traffic text, 3 return image, 4 return text, 5
    // destination image, 6 destination text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass arguments are taken from slots 3, 6, 4 and 2, in the order its constructor
    // lists the views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[2]
        );
    // Each captured view has its tag reset to null once it is held in a field.
    this.ivReturn.setTag(null);
    this.orderInfoContainer = (LinearLayout) bindings[0];
    this.orderInfoContainer.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvDestinationCount.setTag(null);
    this.tvReturn.setTag(null);
    this.tvTraffic.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills all six views even without an order.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 marks everything dirty and bit 0x2 the order; both fall under executeBindings'
      // mask 0x6.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction, when the flags start at -1L and are then set to 0x4, until a
      // pass clears them to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Routes the view-model id to setVm and the order id to setOrder; any other id returns false.
    if (35 == variableId) {
      setVm((OrderInfoView.ViewModel) variable);
    }
    else if (19 == variableId) {
      setOrder((OrderDetailResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable OrderInfoView.ViewModel Vm) {
    // Only stores the view model; executeBindings never reads it and no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  public void setOrder(@Nullable OrderDetailResponse Order) {
    this.mOrder = Order;
    synchronized(this) {
      // Example: if invalidateAll left 0x4 pending, this yields 0x6. Either bit alone is enough
      // for the next pass, which runs once for both.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing becomes dirty through this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock so that a setOrder during the pass leads to
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String orderSharedPrefDestinationCount = null;
    Drawable orderSharedPrefDestinationCountDrawable = null;
    Drawable orderSharedPrefTrafficStateDrawable = null;
    Drawable orderSharedPrefReturnStateDrawable = null;
    OrderDetailResponse order = mOrder;
    String orderSharedPrefReturnState = null;
    String orderSharedPrefTrafficState = null;
    int orderSharedPrefDropOffTerminalCount = 0;

    if ((dirtyFlags & 0x6L) != 0) {



      // A null order leaves the three drawables and two state texts null and the count at 0,
      // giving a count text of 0 plus the fixed suffix; a count of 2 gives 2 plus the suffix.
      if (order != null) {
        // read order.returnStateDrawable
        orderSharedPrefReturnStateDrawable = order.getReturnStateDrawable();
        // read order.dropOffTerminalCount
        orderSharedPrefDropOffTerminalCount = order.getDropOffTerminalCount();
        // read order.returnState
        orderSharedPrefReturnState = order.getReturnState();
        // read order.trafficState
        orderSharedPrefTrafficState = order.getTrafficState();
        // read order.destinationCountDrawable
        orderSharedPrefDestinationCountDrawable = order.getDestinationCountDrawable();
        // read order.trafficStateDrawable
        orderSharedPrefTrafficStateDrawable = order.getTrafficStateDrawable();
      }


      // read (order.dropOffTerminalCount) + (" مقصد ")
      orderSharedPrefDestinationCount = (orderSharedPrefDropOffTerminalCount) + (" مقصد ");
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Every pass that passes the mask writes all six values, including nulls from a missing
      // order; how a null shows on each view is up to the adapters.
      AppDataBindingUtils.setImageDrawable(this.ivReturn, orderSharedPrefReturnStateDrawable);
      AppDataBindingUtils.setImageDrawable(this.mboundView1, orderSharedPrefTrafficStateDrawable);
      AppDataBindingUtils.setImageDrawable(this.mboundView5, orderSharedPrefDestinationCountDrawable);
      TextViewBindingAdapter.setText(this.tvDestinationCount, orderSharedPrefDestinationCount);
      TextViewBindingAdapter.setText(this.tvReturn, orderSharedPrefReturnState);
      TextViewBindingAdapter.setText(this.tvTraffic, orderSharedPrefTrafficState);
    }
  }
}

/*
 * Formats one order's id and customer reference id through string resources and shows them in two
 * text views. mapBindings builds a six-slot array: slots 0 to 2 are tagged views and slots 3 to 5
 * are found by id. setOrder sets the order bit and requests a rebind, and executeBindings later
 * formats and writes the two texts. The fare, price and divider views are passed to the superclass
 * but receive no values here.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.adapterCell.OrderViewInOrderFlow;
import com.valdetia.biker.view.customWidget.CustomTextView;

public class ViewOrderInOrderFlowBindingImpl extends ViewOrderInOrderFlowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three ids fill slots 3, 4 and 5; they are captured only so the superclass can expose
    // them as fields.
    sViewsWithIds.put(R.id.tv_order_price, 3);
    sViewsWithIds.put(R.id.tv_customer_fare, 4);
    sViewsWithIds.put(R.id.vDivider, 5);
  }

  // holds rebinding dirty flags
  private long mDirtyFlags = -1L;

  public ViewOrderInOrderFlowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewOrderInOrderFlowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 0 container, 1 order id, 2 customer reference id, 3 price, 4 fare, 5 divider. The
    // argument order follows the superclass constructor, not the slot numbers.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[3]
        , (View) bindings[5]
        );
    // Only the three tagged views have their tag reset; the views found by id are not touched.
    this.orderViewContainer.setTag(null);
    this.tvCustomerRefId.setTag(null);
    this.tvOrderId.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 marks everything dirty and bit 0x2 the order; executeBindings acts when either is
      // set.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      setVm((OrderViewInOrderFlow.ViewModel) variable);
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
  public void setVm(@Nullable OrderViewInOrderFlow.ViewModel Vm) {
    // Only stores the view model; it neither sets a dirty bit nor requests a rebind.
    this.mVm = Vm;
  }

  @Override
  public void setOrder(@Nullable OrderDetailResponse Order) {
    this.mOrder = Order;
    synchronized(this) {
      // Example: flags at 0 become 0x2, and 0x2 & 0x6 is nonzero, so the next pass rewrites both
      // texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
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
      // Copies and clears the flags under the lock so that a change made during the pass sets a
      // new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // customerRefId first holds the raw reference and is then overwritten with the formatted text,
    // which is what reaches the view.
    OrderDetailResponse order = mOrder;
    long orderId = 0L;
    String orderIdText = null;
    java.lang.String customerRefId = null;

    if ((dirtyFlags & 0x6L) != 0) {



      // With a null order the id stays 0 and the reference stays null, but both are still
      // formatted, so the views are rewritten rather than keeping the previous order's text.
      if (order != null) {
        // read order.id
        orderId = order.getId();
        // read order.customerRefId
        customerRefId = order.getCustomerRefId();
      }
      // read @string/order_id_2
      orderIdText = tvOrderId.getResources().getString(R.string.order_id_2, orderId);
      // read @string/customer_order_id
      customerRefId = tvCustomerRefId.getResources().getString(R.string.customer_order_id,customerRefId);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Written under the same mask as the block that computes the texts, so a pass with neither
      // bit set leaves both views as they are.
      TextViewBindingAdapter.setText(this.tvCustomerRefId, customerRefId);
      TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
    }
  }
}

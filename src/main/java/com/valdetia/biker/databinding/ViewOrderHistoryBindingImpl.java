/*
 * Fills one order history row from an OrderDetailResponse and wires the row click to a view model.
 * The setters store their input, OR a bit into mDirtyFlags under the object lock, announce the
 * change and request a rebind. executeBindings then takes and clears the bits and refreshes only
 * the affected views. Bit 0x1 marks the view model, 0x2 the order details and 0x4 a full refresh,
 * so mask 0x5 covers the click listener and 0x6 covers the row's texts, colour and return section.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.adapterCell.OrderHistoryListItemView;
import com.valdetia.biker.view.customWidget.CustomTextView;

/**
 * Binds an OrderDetailResponse to an order history row. Clicks on the row go to the ViewModel's
 * onClick (the row's click callback: the order's details).
 */
public class ViewOrderHistoryBindingImpl extends ViewOrderHistoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the seven views with ids into slots 8 to 14; slots 0 to 7 hold the root and the views
   * that receive bound values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_source, 8);
    sViewsWithIds.put(R.id.tv_source_title, 9);
    sViewsWithIds.put(R.id.iv_destination, 10);
    sViewsWithIds.put(R.id.tv_destination_title, 11);
    sViewsWithIds.put(R.id.iv_reload, 12);
    sViewsWithIds.put(R.id.iv_clock, 13);
    sViewsWithIds.put(R.id.iv_arrow, 14);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final CustomTextView orderNumberText;

  @NonNull
  private final CustomTextView statusText;

  @NonNull
  private final CustomTextView destinationAddressText;

  @NonNull
  private final RelativeLayout returnLayout;

  @NonNull
  private final CustomTextView returnText;

  @NonNull
  private final CustomTextView dateText;

  // variables
  @Nullable
  private OnClickListenerImpl mOnClickListener;

  /**
   * Starting at -1 reports pending work until the constructor's invalidateAll replaces it with
   * 0x4.
   */
  private long mDirtyFlags = -1;

  public ViewOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects 15 views into slots 0 to 14 before the private constructor reads
      // them.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ViewOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes tvSourceAddress, which is bound by the base class rather than stored here;
    // the order of these arguments must match the base constructor's parameters.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.orderNumberText = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[1];
    this.orderNumberText.setTag(null);
    this.statusText = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2];
    this.statusText.setTag(null);
    this.destinationAddressText = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4];
    this.destinationAddressText.setTag(null);
    this.returnLayout = (android.widget.RelativeLayout) bindings[5];
    this.returnLayout.setTag(null);
    this.returnText = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[6];
    this.returnText.setTag(null);
    this.dateText = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[7];
    this.dateText.setTag(null);
    this.tvSourceAddress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone matches both 0x5 and 0x6, so the next pass rebuilds the click listener and
        // every text.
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
    // Id 35 goes to setVm and id 6 to setBikerDetails, and the method returns true; any other id
    // returns false with nothing stored.
    if (35 == variableId) {
      setVm((com.valdetia.biker.view.adapterCell.OrderHistoryListItemView.ViewModel) variable);
    }
    else if (6 == variableId) {
      setBikerDetails((com.valdetia.biker.model.response.OrderDetailResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBikerDetails(@Nullable OrderDetailResponse BikerDetails) {
    this.mBikerDetails = BikerDetails;
    // Marks the details bit before notifying and rebinding, so the triggered pass sees the new
    // order.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable OrderHistoryListItemView.ViewModel Vm) {
    this.mVm = Vm;
    // Marks the view-model bit, which only the click-listener mask 0x5 tests.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags atomically, so a setter that fires mid-pass schedules a new pass
    // instead of being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.valdetia.biker.view.adapterCell.OrderHistoryListItemView.ViewModel vm = mVm;
    com.valdetia.biker.model.response.OrderDetailResponse bikerDetails = mBikerDetails;
    android.view.View.OnClickListener vmMoreDetailListener = null;
    java.lang.String bikerDetailsDisplayOrderStatus = null;
    boolean bikerDetailsIsReturnFlag45 = false;
    java.lang.String bikerDetailsReturnString = null;
    long bikerDetailsId = 0;
    java.lang.String orderNumberString = null;
    java.lang.String bikerDetailsSourceAddress = null;
    boolean bikerDetailsIsReturnFlag46 = false;
    int bikerDetailsStatusColor = 0;
    java.lang.String bikerDetailsFullDate = null;
    int returnLayoutVisibility = 0;
    java.lang.String bikerDetailsDestinationAddress = null;

    // For example, setVm alone leaves the flags at 0x1: 0x1 & 0x5 rebuilds the listener, but 0x1 &
    // 0x6 is zero, so no text is touched.
    if ((dirtyFlags & 0x5L) != 0) {

        // One OnClickListenerImpl is created lazily and reused on every pass, with only its view
        // model swapped. A null view model leaves the listener null, so the root's click handler
        // is cleared.
        if (vm != null) {
            // read vm::onClick
            vmMoreDetailListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(vm));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With null details the defaults stand: id 0, no return, status colour 0 and null strings.
        // The row then shows order number 0, the not-have-return text and a hidden return section.
        if(bikerDetails != null) {
            bikerDetailsDisplayOrderStatus = bikerDetails.getDisplayOrderStatus();
            bikerDetailsIsReturnFlag45 = bikerDetails.isReturn();
            bikerDetailsId = bikerDetails.getId();
            bikerDetailsSourceAddress = bikerDetails.sourceAddress();
            bikerDetailsIsReturnFlag46 = bikerDetails.isReturn();
            bikerDetailsFullDate = bikerDetails.getFullDate();
            bikerDetailsStatusColor = bikerDetails.getStatusColor();
            bikerDetailsDestinationAddress = bikerDetails.destinationAddress();
        }

        if((dirtyFlags & 0x6L) != 0) {
            if(bikerDetailsIsReturnFlag45) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(bikerDetailsIsReturnFlag46) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read bikerDetails.isReturn() ? R.string.have_return : R.string.not_have_return
        bikerDetailsReturnString = ((bikerDetailsIsReturnFlag45) ? (returnText.getResources().getString(R.string.have_return)) : (returnText.getResources().getString(R.string.not_have_return)));
        // Formats R.string.order_number3 with the id boxed as a Long; an order with id 1234 passes
        // Long.valueOf(1234) as the single format argument.
        orderNumberString = orderNumberText.getResources().getString(R.string.order_number3, Long.valueOf(bikerDetailsId));


        // read (bikerDetails.isReturn()) ? View.VISIBLE : View.GONE
        returnLayoutVisibility = ((bikerDetailsIsReturnFlag46) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Clicks are caught on the whole root layout, not on a single child view.
        this.rootLayout.setOnClickListener(vmMoreDetailListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, orderNumberString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, bikerDetailsDisplayOrderStatus);
        // The colour is a raw int from the order; with null details it is 0, which is fully
        // transparent.
        this.statusText.setTextColor((bikerDetailsStatusColor));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationAddressText, bikerDetailsDestinationAddress);
        // Only return orders show the return section; GONE also takes the section out of the
        // layout.
        this.returnLayout.setVisibility(returnLayoutVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnText, bikerDetailsReturnString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, bikerDetailsFullDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceAddress, bikerDetailsSourceAddress);
    }
  }
  /**
   * Click listener that forwards to onClick on the ViewModel it currently holds.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.valdetia.biker.view.adapterCell.OrderHistoryListItemView.ViewModel value;
      /**
       * Returns this when a view model is held and null otherwise, so the caller can pass the
       * result straight to setOnClickListener.
       */
      public OnClickListenerImpl setValue(com.valdetia.biker.view.adapterCell.OrderHistoryListItemView.ViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View view) {
          // value is never null when this listener is installed, because executeBindings calls
          // setValue only with a non-null view model.
          this.value.onClick(view);
      }
  }
}

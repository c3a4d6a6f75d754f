/*
 * Copies an Items object's price, price colour, label text, label colour and label visibility into
 * the invoice amount views. setData and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later copies and clears those bits, reads each getter
 * once from the current Items, and writes the results to the views. Bit 0x1 marks new data and 0x2
 * a full invalidate; the mask 0x3 means either one causes the same full update.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewInvoiceAmountBindingImpl extends ViewInvoiceAmountBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView3;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewInvoiceAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: indexes 0 to 2 become the superclass views and index 3 becomes mboundView3; with
    // no id map and no includes, each view is located through its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewInvoiceAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the binding tags once the views have been found.
    this.amountItems.setTag(null);
    this.amountLabel.setTag(null);
    this.incomeDetailPureCashIncomeValue.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first bind; a setData before it runs only adds bit 0x1, so both are handled in
    // one pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is replaced, which still passes the 0x3
        // test.
        mDirtyFlags = 0x2L;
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
    // Only this id is accepted; any other id leaves the binding unchanged and returns false.
    if (18 == variableId) {
      setData((com.valdetia.bikerapp.data.model.response.Items) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.valdetia.bikerapp.data.model.response.Items Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a setData that arrives during this pass sets fresh
    // bits and causes another bind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingVisibleGone = 0;
    java.lang.String dataPriceLabel = null;
    int dataPriceLabelTextColor = 0;
    int dataPriceTextColor = 0;
    com.valdetia.bikerapp.data.model.response.Items data = mData;
    boolean dataPriceLabelVisible = false;
    java.lang.Long dataPrice = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data every value keeps its default: null label text, colour 0 (fully
        // transparent), label hidden and a null price.
        if (data != null) {
          // read data.priceLabel
          dataPriceLabel = data.getPriceLabel();
          // read data.priceLabelTextColor
          dataPriceLabelTextColor = data.getPriceLabelTextColor();
          // read data.priceTextColor
          dataPriceTextColor = data.getPriceTextColor();
          // read data.priceLabelVisible
          dataPriceLabelVisible = data.getPriceLabelVisible();
          // read data.price
          dataPrice = data.getPrice();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataPriceLabelVisible) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read data.priceLabelVisible ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingVisibleGone = ((dataPriceLabelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(data.price)
        androidxDatabindingViewDataBindingSafeUnboxDataPrice = androidx.databinding.ViewDataBinding.safeUnbox(dataPrice);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.amountLabel.setVisibility(androidxDatabindingViewDataBindingVisibleGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, dataPriceLabel);
      this.amountLabel.setTextColor(dataPriceLabelTextColor);
      com.valdetia.bikerapp.common.util.ViewBindingUtils.setPriceValue(this.incomeDetailPureCashIncomeValue, androidxDatabindingViewDataBindingSafeUnboxDataPrice);
      this.incomeDetailPureCashIncomeValue.setTextColor(dataPriceTextColor);
      // The view at index 3 has no public field and only takes the same text colour as the price
      // value.
      this.mboundView3.setTextColor(dataPriceTextColor);
    }
  }
  /**
   * Carries the unboxed price from the compute step to the apply step of executeBindings.
   */
  private  long androidxDatabindingViewDataBindingSafeUnboxDataPrice;
}

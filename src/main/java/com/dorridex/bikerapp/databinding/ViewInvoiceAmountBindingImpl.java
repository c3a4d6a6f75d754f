/*
 * Copies an Items record onto the invoice amount row: label text, colour and visibility, the
 * formatted price, and the price colour. Pending work is tracked in a bit mask. setData sets bit
 * 0x2, and invalidateAll sets 0x4. executeBindings takes and clears the mask under a lock and
 * refreshes every bound view when either bit is set. setView only stores the cell and schedules
 * nothing. The constructor maps four tagged views from the inflated root and then invalidates, so
 * the first pass draws from whatever data is set by then.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.Items;
import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceAmountCell;

public class ViewInvoiceAmountBindingImpl extends ViewInvoiceAmountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Left null, so no view is located by id alone; all four come from binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final MaterialTextView mboundView3;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces the mask with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewInvoiceAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots; indices 0 to 3 match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewInvoiceAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // The tags were needed only to find the views during mapping, so they are cleared afterwards.
    this.amountItems.setTag(null);
    this.amountLabel.setTag(null);
    this.incomeDetailPureCashIncomeValue.setTag(null);
    // Slot 3 is a text view with no public field; it only receives the price colour.
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Runs after every view field is assigned, so the first executeBindings sees no null views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Dispatches on the variable id and returns false for any id this layout does not declare, so
    // callers can tell the variable was ignored.
    if (132 == variableId) {
      setView((com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceAmountCell) variable);
    }
    else if (22 == variableId) {
      setData((com.dorridex.bikerapp.data.model.response.Items) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable InvoiceAmountCell View) {
    // Stores the cell without setting a dirty bit or requesting a rebind, so no view changes as a
    // result.
    this.mView = View;
  }
  @Override
  public void setData(@Nullable Items Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of the data property are told before the rebind is scheduled.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every field change is reported as unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the same lock means a setData call during this pass sets a fresh
      // bit and gets another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataPriceLabel = null;
    int dataPriceLabelTextColor = 0;
    java.lang.Long dataPrice = null;
    int dataPriceTextColor = 0;
    boolean dataPriceLabelVisible = false;
    com.dorridex.bikerapp.data.model.response.Items data = mData;

    int dataPriceLabelVisibleViewVISIBLEViewGONE = 0;

    // The mask 0x6 covers both setData's bit and invalidateAll's bit. For example, after setData
    // alone, 0x2 & 0x6 = 2, so the block runs.
    if ((dirtyFlags & 0x6L) != 0) {



                // With null data the defaults stand: no label text, colour 0, label GONE, and a
                // null price.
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


                if((dirtyFlags & 0x6L) != 0) {
                  if(dataPriceLabelVisible) {
                        dirtyFlags |= 0x10L;
                  }
                  else {
                        dirtyFlags |= 0x8L;
                  }
                }


                // read data.priceLabelVisible ? View.VISIBLE : View.GONE
                dataPriceLabelVisibleViewVISIBLEViewGONE = ((dataPriceLabelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, dataPriceLabel);
      this.amountLabel.setTextColor(dataPriceLabelTextColor);
      this.amountLabel.setVisibility(dataPriceLabelVisibleViewVISIBLEViewGONE);
      // safeUnbox turns a null price into 0 before the project's absolute-amount formatter
      // receives it.
      com.dorridex.bikerapp.common.util.BindingAdapterUtils.setFormattedAmountAbs(this.incomeDetailPureCashIncomeValue, androidx.databinding.ViewDataBinding.safeUnbox(dataPrice));
      this.incomeDetailPureCashIncomeValue.setTextColor(dataPriceTextColor);
      // The slot-3 text view shares the price colour but has no text bound here.
      this.mboundView3.setTextColor(dataPriceTextColor);
    }
  }
}

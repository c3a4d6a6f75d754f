/*
 * Copies an InvoiceItems object's title, subtitle, subtitle colour and visibility, and its isLast
 * flag, into the invoice item cell. setInvoice and invalidateAll set dirty bits under the object
 * lock and request a rebind. executeBindings then copies and clears the bits, reads each getter
 * once, derives two visibility values and a bracketed subtitle, and writes them to the views. Bit
 * 0x1 marks a new invoice and 0x2 a full invalidate; either one causes the full update. The three
 * private fields at the end carry derived values from the compute step to the apply step.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ViewInvoiceItemBindingImpl extends ViewInvoiceItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // amountItems has an id but no binding expression, so it is located by id and stored at index
    // 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.amountItems, 4);
  }
  // views
  @NonNull
  private final android.view.View mboundView3;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewInvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: indexes 0 to 3 are located through binding tags and index 4 through the id map
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is cellRoot, 1 is title, 2 is subTitle and 4 is amountItems; index 3 is kept
    // privately as mboundView3.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Clears the binding tags on the tag-located views; amountItems was found by id, so it is left
    // alone.
    this.cellRoot.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.subTitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules the first bind; a setInvoice before it runs is handled in the same pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (34 == variableId) {
      setInvoice((com.valdetia.bikerapp.data.model.response.InvoiceItems) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInvoice(@Nullable com.valdetia.bikerapp.data.model.response.InvoiceItems Invoice) {
    this.mInvoice = Invoice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the invoice property before the rebind request.
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setInvoice during this pass sets fresh bits and
    // causes another bind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String invoiceTitle = null;
    java.lang.String invoiceSubTitle = null;
    int invoiceSubTitleTextColor = 0;
    com.valdetia.bikerapp.data.model.response.InvoiceItems invoice = mInvoice;
    boolean invoiceSubtitleVisible = false;
    boolean invoiceIsLast = false;

    if ((dirtyFlags & 0x3L) != 0) {






        // With a null invoice the title and subtitle stay null, the colour stays 0 (fully
        // transparent), the subtitle is hidden and isLast counts as false.
        if (invoice != null) {
          // read invoice.title
          invoiceTitle = invoice.getTitle();
          // read invoice.subTitle
          invoiceSubTitle = invoice.getSubTitle();
          // read invoice.subTitleTextColor
          invoiceSubTitleTextColor = invoice.getSubTitleTextColor();
          // read invoice.subtitleVisible
          invoiceSubtitleVisible = invoice.getSubtitleVisible();
          // read invoice.isLast
          invoiceIsLast = invoice.isLast();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(invoiceSubtitleVisible) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(invoiceIsLast) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read invoice.subtitleVisible ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingVisibleGone = ((invoiceSubtitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read invoice.isLast ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingVisibleGoneViewVISIBLE = ((invoiceIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read "(" + invoice.subTitle + ")"
        invoiceSubTitleJavaLangObjectNullNullInvoiceSubTitleJavaLangObjectNull = ("(" + (invoiceSubTitle)) + ")";
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The view at index 3 only has its visibility set by this binding.
      this.mboundView3.setVisibility(androidxDatabindingViewDataBindingVisibleGoneViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, invoiceSubTitleJavaLangObjectNullNullInvoiceSubTitleJavaLangObjectNull);
      this.subTitle.setVisibility(androidxDatabindingViewDataBindingVisibleGone);
      this.subTitle.setTextColor(invoiceSubTitleTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, invoiceTitle);
    }
  }
  /**
   * Holds the bracketed subtitle between the compute and apply steps of executeBindings.
   */
  private  java.lang.String invoiceSubTitleJavaLangObjectNullNullInvoiceSubTitleJavaLangObjectNull;
  /**
   * Visibility for the view at index 3, derived from isLast.
   */
  private  int androidxDatabindingViewDataBindingVisibleGoneViewVISIBLE;
  /**
   * Visibility for subTitle, derived from subtitleVisible.
   */
  private  int androidxDatabindingViewDataBindingVisibleGone;
}

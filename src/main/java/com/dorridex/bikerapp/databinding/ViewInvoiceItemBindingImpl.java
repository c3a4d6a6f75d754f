/*
 * Copies an InvoiceItems record onto an invoice line: title, a parenthesised subtitle with its own
 * colour and visibility, and the visibility of an unnamed view driven by the last-row flag.
 * setInvoice sets dirty bit 0x2, and invalidateAll sets bit 0x4. executeBindings clears the mask
 * under a lock and rewrites all bound views when either bit is present. setView stores the cell
 * and schedules nothing. amountItems is located by id and gets no data from this class.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.response.InvoiceItems;
import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceItemCell;
import com.valdetia.bikerapp.R;

public class ViewInvoiceItemBindingImpl extends ViewInvoiceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // amountItems carries no binding tag, so it is found by its id and placed in slot 4, after the
    // four tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amountItems, 4);
  }

  // views
  @NonNull
  private final android.view.View mboundView3;

  /**
   * All bits start set, so a pending bind is reported until the constructor's invalidateAll
   * replaces the mask with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewInvoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: tagged views 0 to 3, plus amountItems at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewInvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.cellRoot.setTag(null);
    // Slot 3 is a plain View with no public field; only its visibility is bound.
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.subTitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Called last so that the first pass sees every view field assigned.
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
    // Unknown ids fall through and return false, telling the caller the variable is not part of
    // this layout.
    if (132 == variableId) {
      setView((com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceItemCell) variable);
    }
    else if (43 == variableId) {
      setInvoice((com.dorridex.bikerapp.data.model.response.InvoiceItems) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable InvoiceItemCell View) {
    // No dirty bit and no rebind, so assigning a cell does not touch the views.
    this.mView = View;
  }
  @Override
  public void setInvoice(@Nullable InvoiceItems Invoice) {
    this.mInvoice = Invoice;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers hear of the invoice change before the rebind is requested.
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing is ever handled here.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under one lock, so a concurrent setInvoice leaves a new bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorridex.bikerapp.data.model.response.InvoiceItems invoice = mInvoice;
    boolean invoiceSubtitleVisible = false;
    boolean invoiceIsLast = false;
    java.lang.String invoiceSubTitle = null;
    int invoiceSubTitleTextColor = 0;
    java.lang.String invoiceTitle = null;

    int invoiceSubtitleVisibleViewGONEViewVISIBLE = 0;
    int invoiceIsLastViewGONEViewVISIBLE = 0;

    // 0x6 is setInvoice's bit 0x2 plus invalidateAll's bit 0x4. For example, right after
    // construction, 0x4 & 0x6 = 4, so everything binds.
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null record both flags stay false, which makes the subtitle GONE and the
                // slot-3 view VISIBLE, while the title becomes null.
                if (invoice != null) {
                  // read invoice.subtitleVisible
                  invoiceSubtitleVisible = invoice.getSubtitleVisible();
                  // read invoice.isLast
                  invoiceIsLast = invoice.isLast();
                  // read invoice.subTitle
                  invoiceSubTitle = invoice.getSubTitle();
                  // read invoice.title
                  invoiceTitle = invoice.getTitle();
                  // read invoice.subTitleTextColor
                  invoiceSubTitleTextColor = invoice.getSubTitleTextColor();
                }


                if((dirtyFlags & 0x6L) != 0) {
                  if(invoiceSubtitleVisible) {
                        dirtyFlags |= 0x40L;
                  }
                  else {
                        dirtyFlags |= 0x20L;
                  }
                }
                if((dirtyFlags & 0x6L) != 0) {
                  if(invoiceIsLast) {
                        dirtyFlags |= 0x10L;
                  }
                  else {
                        dirtyFlags |= 0x8L;
                  }
                }


                // read '(' + invoiceSubTitle + ')'
                invoiceSubTitle = "(" + invoiceSubTitle + ')';


                // read invoice.subtitleVisible ? View.VISIBLE : View.GONE
                invoiceSubtitleVisibleViewGONEViewVISIBLE = ((invoiceSubtitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read invoice.isLast ? View.GONE : View.VISIBLE
                invoiceIsLastViewGONEViewVISIBLE = ((invoiceIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The visibility is inverted from the flag: when isLast is true the slot-3 view is GONE,
      // otherwise it is VISIBLE.
      this.mboundView3.setVisibility(invoiceIsLastViewGONEViewVISIBLE);
      // The text was wrapped in parentheses above, so a subtitle of "fee" shows as "(fee)", and a
      // null subtitle produces "(null)".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, invoiceSubTitle);
      this.subTitle.setTextColor(invoiceSubTitleTextColor);
      // The subtitle is GONE unless subtitleVisible is true, regardless of its text.
      this.subTitle.setVisibility(invoiceSubtitleVisibleViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, invoiceTitle);
    }
  }
}
